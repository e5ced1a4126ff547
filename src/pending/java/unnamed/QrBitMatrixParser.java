/*
 * Reads a module grid with even side lengths. The constructor finds the version whose size equals
 * the grid among the 48 entries of SymbolVersion.VERSIONS and copies each data region's modules
 * into matrix, dropping the border around every region. readSymbolBits builds one 8-bit value from
 * a group of modules through readModuleBit. readModuleBit wraps coordinates that fall off the
 * edges and marks every module it reads in copiedMatrix, a blank grid of the same size. After
 * reading, copiedMatrix shows which modules have been visited.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class QrBitMatrixParser {
   public final ModuleMatrix copiedMatrix;
   public final ModuleMatrix matrix;
   public final SymbolVersion version;

   public QrBitMatrixParser(ModuleMatrix bitMatrix) throws FormatException {
      int height = bitMatrix.height;
      // Grids outside 8 to 144 rows, with an odd height or width, or with no version of exactly
      // that size end in FormatException.
      if (height >= 8 && height <= 144) {
         int oddHeight = height & 1;
         if (oddHeight == 0) {
            int width = bitMatrix.width;
            SymbolVersion[] versions = SymbolVersion.VERSIONS;
            if (oddHeight != 0 || (width & 1) != 0) {
               throw FormatException.getFormatInstance();
            }

            for (int index = 0; index < 48; index++) {
               SymbolVersion candidate = versions[index];
               int symbolRows = candidate.symbolSizeRows;
               if (symbolRows == height) {
                  int symbolColumns = candidate.symbolSizeColumns;
                  if (symbolColumns == width) {
                     this.version = candidate;
                     if (bitMatrix.height != symbolRows) {
                        ArgumentErrors.fail("Dimension of bitMatrix must match the version size");
                        throw null;
                     }
                     int dataRegionRows = this.version.dataRegionSizeRows;
                     int dataRegionColumns = this.version.dataRegionSizeColumns;
                     // Example: a version with 12 symbol rows and 10-row data regions gives one
                     // region row, and readRow = 12 * 0 + 1 + row covers rows 1 to 10, skipping
                     // one border row above and one below.
                     int regionCountRows = symbolRows / dataRegionRows;
                     int regionCountColumns = symbolColumns / dataRegionColumns;
                     ModuleMatrix mapping = new ModuleMatrix(regionCountColumns * dataRegionColumns, regionCountRows * dataRegionRows);

                     // Copy each data region's modules, skipping the alignment borders around it
                     for (int regionRow = 0; regionRow < regionCountRows; ++regionRow) {
                        int regionRowOffset = regionRow * dataRegionRows;

                        for (int regionColumn = 0; regionColumn < regionCountColumns; ++regionColumn) {
                           int regionColumnOffset = regionColumn * dataRegionColumns;

                           for (int row = 0; row < dataRegionRows; ++row) {
                              int readRow = (dataRegionRows + 2) * regionRow + 1 + row;
                              int writeRow = regionRowOffset + row;

                              for (int column = 0; column < dataRegionColumns; ++column) {
                                 if (bitMatrix.get((dataRegionColumns + 2) * regionColumn + 1 + column, readRow)) {
                                    mapping.set(regionColumnOffset + column, writeRow);
                                 }
                              }
                           }
                        }
                     }

                     this.matrix = mapping;
                     this.copiedMatrix = new ModuleMatrix(this.matrix.width, this.matrix.height);
                     return;
                  }
               }
            }
            throw FormatException.getFormatInstance();
         }
      }
      throw FormatException.getFormatInstance();
   }

   public final boolean readModuleBit(int row, int column, int numRows, int numColumns) {
      if (row < 0) {
         row += numRows;
         // A negative row wraps to the bottom and shifts the column: with numRows 10, (10 + 4) & 7
         // is 6, so the column moves by 4 - 6 = -2.
         column += 4 - ((numRows + 4) & 7);
      }

      if (column < 0) {
         column += numColumns;
         row += 4 - ((numColumns + 4) & 7);
      }

      if (row >= numRows) {
         row -= numRows;
      }

      // Every read, whether in range or wrapped, is recorded in copiedMatrix before the bit is
      // returned.
      this.copiedMatrix.set(column, row);
      return this.matrix.get(column, row);
   }

   /**
    * Reads eight modules in a fixed shape ending at (row, column): two from row - 2, then three
    * each from row - 1 and from row, running from column - 2 to column. The first read becomes bit
    * 7 and the last becomes bit 0, so the result lies in 0 to 255; if only the first module is
    * set, the result is 128.
    */
   public final int readSymbolBits(int row, int column, int numRows, int numColumns) {
      int rowMinus2 = row - 2;
      int columnMinus2 = column - 2;
      int value = (this.readModuleBit(rowMinus2, columnMinus2, numRows, numColumns) ? 1 : 0) << 1;
      int columnMinus1 = column - 1;
      value = (this.readModuleBit(rowMinus2, columnMinus1, numRows, numColumns) ? value | 1 : value) << 1;
      int rowMinus1 = row - 1;
      value = (this.readModuleBit(rowMinus1, columnMinus2, numRows, numColumns) ? value | 1 : value) << 1;
      value = (this.readModuleBit(rowMinus1, columnMinus1, numRows, numColumns) ? value | 1 : value) << 1;
      value = (this.readModuleBit(rowMinus1, column, numRows, numColumns) ? value | 1 : value) << 1;
      value = (this.readModuleBit(row, columnMinus2, numRows, numColumns) ? value | 1 : value) << 1;
      value = (this.readModuleBit(row, columnMinus1, numRows, numColumns) ? value | 1 : value) << 1;
      if (this.readModuleBit(row, column, numRows, numColumns)) {
         return value | 1;
      }
      return value;
   }
}
