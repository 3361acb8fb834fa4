package com.misavia.idcsollib.model;

/**
 * One file part of a multipart upload: its key and the local path of the file.
 */
public class FileParam {
    private String fileKey;
    private String filePath;

    public FileParam(String fileKey, String filePath) {
        this.fileKey = fileKey;
        this.filePath = filePath;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getFilePath() {
        return filePath;
    }
}
