package com.cw.platform.core.bean;

/**
 * Where and what to download for the platform app (apiType 510001).
 */
public class DownloadTask {
}
