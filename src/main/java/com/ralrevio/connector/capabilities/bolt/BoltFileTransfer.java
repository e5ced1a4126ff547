package com.ralrevio.connector.capabilities.bolt;

import java.io.File;

/**
 * A BoltFileTransfer represents a transfer of a single file which
 * is known at compile time.
 * 
 * A {@link BoltFileTransferType#DELETE} transfer has no local file.
 * 
 * @see BoltFolderTransfer 
 */
public class BoltFileTransfer {
    
    public enum BoltFileTransferType {
        /**
         * Pull the remote file into a local folder.
         */
        PULL,
        
        /**
         * Pull the remote file into a local folder if it differs from the local file.
         */
        PULL_DELTA,
        
        /**
         * Push the file unconditionally.
         */
        PUSH,
        
        /**
         * Push the local file if it differs from the remote file.
         */
        PUSH_DELTA,
        
        /**
         * Pull or push (or delete) the file if the MD5 sum of the remote file does not match the local file.
         */
        TWO_WAY_MD5,
        
        /**
         * Delete the remote file. There is no local file.
         */
        DELETE,
        
    }
    
    
    private final BoltFileTransferType mType;
    private final File                 mLocalFile;
    private final File                 mRemoteFile;
    
    /**
     * Only the static factories call this. mLocalFile is null only for DELETE. equals, hashCode
     * and getRemotePath dereference mRemoteFile, so it must not be null.
     */
    private BoltFileTransfer(BoltFileTransferType type, File localFile, File remoteFile) {
        mType       = type;
        mLocalFile  = localFile;
        mRemoteFile = remoteFile;
    }
    
    /**
     * Delete the remote file. There is no local file.
     * 
     * @param remoteFile the remote file to delete
     * @return BoltFileTransfer describing this file transfer
     */
    public static BoltFileTransfer delete(File remoteFile) {
        return new BoltFileTransfer(BoltFileTransferType.DELETE, null, remoteFile);
    }
    
    /**
     * Pull the remote file into the local folder.
     * 
     * @param remoteFile the remote file
     * @param localPath the local folder which will contain the remote file
     * @return BoltFileTransfer describing this file transfer
     */
    public static BoltFileTransfer pull(File remoteFile, File localPath) {
        // The local file keeps only the remote name. Remote /a/b/ride.fit with localPath /data/x
        // gives /data/x/ride.fit. Two remote files with the same name in different folders map to
        // the same local file.
        final File localFile = new File(localPath, remoteFile.getName());
        
        return new BoltFileTransfer(BoltFileTransferType.PULL, localFile, remoteFile);
    }
    
    /**
     * Pull the remote file into the local folder if it differs from the local file.
     * 
     * @param remoteFile the remote file
     * @param localPath the local folder which will contain the remote file
     * @return BoltFileTransfer describing this file transfer
     */
    public static BoltFileTransfer pullDelta(File remoteFile, File localPath) {
        final File localFile = new File(localPath, remoteFile.getName());
        
        return new BoltFileTransfer(BoltFileTransferType.PULL_DELTA, localFile, remoteFile);
    }
    
    /**
     * Push the file unconditionally.
     * 
     * @param localFile the local file
     * @param remoteFile the remote file
     * @return BoltFileTransfer describing this file transfer
     */
    public static BoltFileTransfer push(File localFile, File remoteFile) {
        return new BoltFileTransfer(BoltFileTransferType.PUSH, localFile, remoteFile);
    }
    
    /**
     * Push the local file if it differs from the remote file.
     * 
     * @param localFile the local file
     * @param remoteFile the remote file
     * @return BoltFileTransfer describing this file transfer
     */
    public static BoltFileTransfer pushDelta(File localFile, File remoteFile) {
        return new BoltFileTransfer(BoltFileTransferType.PUSH_DELTA, localFile, remoteFile);
    }

    /**
     * Type, local file and remote file all take part. A PULL and a PULL_DELTA of the same file are
     * therefore different transfers.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        
        if (o == null || getClass() != o.getClass())
            return false;

        final BoltFileTransfer that = (BoltFileTransfer) o;

        if (mType != that.mType)
            return false;
        
        // The local file is compared null-safely because DELETE transfers have none.
        if (mLocalFile != null ? !mLocalFile.equals(that.mLocalFile) : that.mLocalFile != null)
            return false;
        
        if (!mRemoteFile.equals(that.mRemoteFile))
            return false;

        return true;
    }
    
    /**
     * @return the local file, or null for a delete transfer
     */
    public File getLocalFile() {
        return mLocalFile;
    }
    
    /**
     * @return size of local file or 0 if file doesn't exist
     */
    public long getLocalFileSize() {
        final File localFile = getLocalFile();
        // Returns 0 for DELETE transfers, missing files and directories alike. So 0 does not tell
        // an empty file from an absent one.
        return (localFile != null && localFile.isFile()) ? localFile.length() : 0;
    }
    
    /**
     * @return the path of the remote file
     */
    public String getRemotePath() {
        return mRemoteFile.getPath();
    }
    
    /**
     * @return file transfer type that describes how paths should be interpreted
     */
    public BoltFileTransferType getType() {
        return mType;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, with a null local file hashing as 0, so equal
        // transfers hash equally.
        int result = mType.hashCode();
        result = 31 * result + (mLocalFile != null ? mLocalFile.hashCode() : 0);
        result = 31 * result + mRemoteFile.hashCode();
        return result;
    }
    
    @Override
    public String toString() {
        return "BoltFileTransfer [" + mType + " local=" + mLocalFile + " remote=" + mRemoteFile + "]";
    }
    
}
