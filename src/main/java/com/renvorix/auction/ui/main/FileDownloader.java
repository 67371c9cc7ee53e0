/*
 * Downloads a URL into a file for the update plugin's DownloadWorker, using the app's shared
 * OkHttp client. It streams the response body to disk in 8 KB chunks, reports progress through
 * sendDownloadProgress and finishes with sendDownloadComplete. Any status outside 200–299 throws.
 */
package com.renvorix.auction.ui.main;

import app.network.client.HttpClientProvider;

import org.lzh.framework.updatepluginlib.base.DownloadWorker;

import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileDownloader extends DownloadWorker {

  private static final int MIN_SUCCESS_CODE = 200, MAX_SUCCESS_CODE = 300;

  @Override protected void download(final String downloadUrl, final File outputFile)
      throws Exception {

    // Removes any earlier file at the target path. The stream below also opens with append set to
    // false, so the file is truncated either way.
    outputFile.delete();
    try (Response response =
        HttpClientProvider.getInstance().getOkHttpClient()
            .newCall(new Request.Builder().url(downloadUrl).get().build()).execute()) {

    final int responseCode = response.code();
    // Accepts only 2xx codes. For example, 204 passes, while 300 and 404 throw. The
    // try-with-resources block closes the response as the exception leaves.
    if (responseCode < MIN_SUCCESS_CODE || responseCode >= MAX_SUCCESS_CODE) {
      throw new RuntimeException("下载失败");
    }
    // With a null body the method returns without writing anything or calling sendDownloadComplete.
    if (response.body() != null) {
      // OkHttp reports -1 here when the length is unknown, and that value is passed through to
      // sendDownloadProgress unchanged.
      final long totalBytes = response.body().contentLength();
      InputStream is = response.body().byteStream();
      try (FileOutputStream os = new FileOutputStream(outputFile, false)) {
      int bufferSize = 8 * 1024;
      byte[] data = new byte[bufferSize];
      int count = -1;
      int progressUpdateInterval = 1000;
      long lastProgressUpdate = System.currentTimeMillis();
      int finished = 0;
      while ((count = is.read(data)) != -1) {
        os.write(data, 0, count);
        os.flush();
        finished += count;
        // Progress is reported once more than a second has passed since the download started
        if ((System.currentTimeMillis() - lastProgressUpdate) > progressUpdateInterval) {
          sendDownloadProgress(finished, totalBytes);
        }
      }
      }

      // Runs after the inner try has closed the output stream, so the whole body has been written
      // and the file closed before completion is signalled.
      sendDownloadComplete(outputFile);

      return;
    }
    }
  }
}
