package com.elvatra.mvpframework.cloudFile;

/**
 * Cloud storage for uploading and downloading files, set through X.setCloudFileManage.
 */
public interface CloudFileManage {
}
