package downloader.file.core.listener;

import java.io.File;

/** Stand-in for the file downloader: asked, once the URL answers, where its file goes. */
public interface OnDownloadCreateListener {
    File onCreateDownload(String url, String fileName, long fileSize);
}
