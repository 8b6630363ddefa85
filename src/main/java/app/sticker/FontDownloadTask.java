/*
 * Background task that downloads font files from the given URLs into the app's private fontDir
 * directory. It returns the absolute paths of the files written in this run. Each file is named
 * after the last path segment of its URL, and a file already on disk is neither fetched again nor
 * listed. Download progress is published as a percent string, and when the task finishes the
 * owner's progress view is hidden.
 */
package app.sticker;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.AsyncTask;
import android.view.View;

import com.api.brando.activity.MainActivity;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class FontDownloadTask extends AsyncTask {

    public final Context context;
    public MainActivity.FontsCallback owner = null;

    public FontDownloadTask(Context context, MainActivity.FontsCallback owner) {
        this.context = context;
        this.owner = owner;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public List<String> doInBackground(Object[] objects) {
        String[] params = (String[]) objects;
        List<String> downloadedFonts = new ArrayList<>();
        for (int j = 0; j < params.length; j++) {
            // Any failure for one URL is printed and the loop moves on to the next.
            try {
                // The name is the text after the last '/', so a URL ending in /fonts/Bold.ttf is
                // saved as Bold.ttf, and two URLs with the same last segment map to the same file.
                String[] getFileName = params[j].split("/");
                String fileName = getFileName[getFileName.length - 1];
                ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
                File directory = cw.getDir("fontDir", Context.MODE_PRIVATE);
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                File mypath = new File(directory, fileName);
                System.out.println("mypath-" + mypath);
                // Only missing files are downloaded, so the returned list holds just this run's
                // new files.
                if (!mypath.exists()) {
                    System.out.println("mypath_Download-" + mypath);
                    int count;
                    URL url = null;
                    // A malformed URL is printed and leaves url null, so opening the connection
                    // throws and the outer catch moves on to the next URL.
                    try {
                        url = new URL(params[j]);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // The instrumented connection is used only to read the content length; the
                    // bytes come from a second stream opened on the same URL.
                    URLConnection conection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();

                    // download the file
                    InputStream input = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url), 8192);

                    // Output stream
                    OutputStream output = null;
                    try {
                        output = new FileOutputStream(mypath);
                        // The path is listed as soon as the file opens, before any byte is
                        // written; the catch below takes it out again if copying fails.
                        downloadedFonts.add(mypath.getAbsolutePath());
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            byte data[] = new byte[1024];
                            long total = 0;
                            while ((count = input.read(data)) != -1) {
                                // Progress is the running byte total as a percent of the reported
                                // length, so 512 of 2048 bytes publishes "25".
                                total += count;
                                // publishing the progress....
                                publishProgress(new String[]{"" + (int) ((total * 100) / lenghtOfFile)});
                                output.write(data, 0, count);
                            }
                            output.flush();
                            output.close();
                            input.close();
                            output.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read or write that fails partway leaves a truncated file: it is
                            // removed and left out of the result, so a later run fetches it again.
                            mypath.delete();
                            downloadedFonts.remove(mypath.getAbsolutePath());
                            output.close();
                            input.close();
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return downloadedFonts;
    }


    @Override
    public void onPostExecute(Object result) {
        // Hides the progress layout whatever the list holds.
        owner.activity.binding.progress.setVisibility(View.GONE);
    }

}
