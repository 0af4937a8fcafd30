/*
 * Maps the labels "PDF" and "IMG" to constants, ignoring case; getType returns IMG for any other
 * value, including null.
 */
package com.mimefen.utils;

public enum FileType {
    PDF("PDF"), IMG("IMG");

    private final String fileType;

    FileType(String f){
        fileType = f;
    }

    @Override
    public String toString(){
        return fileType;
    }

    public static FileType getType(String v){
        FileType[] types = FileType.values();
        for (FileType t: types){
            if(t.fileType.equalsIgnoreCase(v))
                return t;
        }
        return IMG;
    }
}
