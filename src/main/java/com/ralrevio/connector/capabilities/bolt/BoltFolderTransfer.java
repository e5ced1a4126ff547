package com.ralrevio.connector.capabilities.bolt;

import com.ralrevio.connector.capabilities.bolt.BoltFileTransfer.BoltFileTransferType;

import java.io.File;

/**
 * A BoltFolderTransfer represents a transfer of the results of a query 
 * which must be resolved into a destination folder.
 * 
 * @see BoltFileTransfer 
 */
public class BoltFolderTransfer {
    
    private final BoltFileQuery            mSrcQuery;
    private final BoltFileTransferType     mTransferType;
    private final File                     mDstFolder;
    
    /**
     * Only the factories construct this. The type is therefore always PULL, PULL_DELTA, PUSH,
     * PUSH_DELTA or TWO_WAY_MD5, never DELETE. The query is stored by reference, so later changes
     * to it alter this transfer.
     */
    private BoltFolderTransfer(BoltFileTransferType transferType, BoltFileQuery srcQuery, File dstFolder) {
        mSrcQuery       = srcQuery;
        mTransferType   = transferType;
        mDstFolder      = dstFolder;
    }
    
    /**
     * Pull items from the src query into dstFolder.
     * 
     * @param srcQuery
     * @param dstFolder
     * @return BoltFolderTransfer describing this folder transfer
     */
    public static BoltFolderTransfer pull(BoltFileQuery srcQuery, File dstFolder) {
        return new BoltFolderTransfer(BoltFileTransferType.PULL, srcQuery, dstFolder);
    }
    
    /**
     * Pull items from the src query into dstFolder if they differ from the local items.
     * 
     * @param srcQuery
     * @param dstFolder
     * @return BoltFolderTransfer describing this folder transfer
     */
    public static BoltFolderTransfer pullDelta(BoltFileQuery srcQuery, File dstFolder) {
        return new BoltFolderTransfer(BoltFileTransferType.PULL_DELTA, srcQuery, dstFolder);
    }
    
    /**
     * Push items from the src query unconditionally.
     * 
     * @param srcQuery
     * @param dstFolder
     * @return BoltFolderTransfer describing this folder transfer
     */
    public static BoltFolderTransfer push(BoltFileQuery srcQuery, File dstFolder) {
        return new BoltFolderTransfer(BoltFileTransferType.PUSH, srcQuery, dstFolder);
    }
    
    /**
     * Push items from the src query if they differ from the items on the Bolt.
     * 
     * @param srcQuery
     * @param dstFolder
     * @return BoltFolderTransfer describing this folder transfer
     */
    public static BoltFolderTransfer pushDelta(BoltFileQuery srcQuery, File dstFolder) {
        return new BoltFolderTransfer(BoltFileTransferType.PUSH_DELTA, srcQuery, dstFolder);
    }
    
    /**
     * Pull or push (or delete) items from the src query if the MD5 sum of the remote file does not match an
     * item in dstFolder. Enables returnMd5 on the src query.
     * 
     * @param srcQuery
     * @param dstFolder
     * @return BoltFolderTransfer describing this folder transfer
     */
    public static BoltFolderTransfer twoWayMd5(BoltFileQuery srcQuery, File dstFolder) {
        // returnMd5() sets the flag on the caller's query and returns that same instance. The
        // caller's own query is changed as well.
        return new BoltFolderTransfer(BoltFileTransferType.TWO_WAY_MD5, srcQuery.returnMd5(), dstFolder);
    }
    
    public File getDstFolder() {
        return mDstFolder;
    }
    
    public BoltFileQuery getSrcQuery() {
        return mSrcQuery;
    }
    
    public BoltFileTransferType getTransferType() {
        return mTransferType;
    }
    
    @Override
    public String toString() {
        return "BoltFolderTransfer [" + mTransferType + " src=" + mSrcQuery + " dst=" + mDstFolder + "]";
    }
    
}
