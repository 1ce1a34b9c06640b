/*
 * Synchronises the list of published applications from a remote server into the local database.
 * fetchApplications downloads a JSON object of numbered entries and turns each entry into a
 * LaunchedApplication collected in an ApplicationBundle. It then downloads every logo into memory
 * and replaces all rows of the LaunchedApplication table with the new list. queryApplications
 * reads stored entries back through ApplicationDatabase, and both methods rely on the context
 * given to the constructor.
 */
package com.zentedor.launched.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.zentedor.launched.database.ApplicationDatabase;
import com.zentedor.launched.model.ApplicationBundle;
import com.zentedor.launched.model.LaunchedApplication;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.ByteArrayBuffer;
import org.json.JSONException;
import org.json.JSONObject;

public class LaunchedApplicationSync {

    Context context;

    public LaunchedApplicationSync(Context context) {

        this.context = context;

    }



    /**
     * Collects the stream as text and appends a newline after every line, so input 'a\r\nb'
     * returns 'a\nb\n'. A read error is printed and the text gathered so far is returned, and the
     * finally block closes the stream.
     */
    private static String readStream(InputStream is) {
        BufferedReader reader = null;

        if (is != null) {
            reader = new BufferedReader(new InputStreamReader(is));
            // To read the source in String format we create a StringBuilder
        }
        StringBuilder sBuilder = new StringBuilder();
        try {
            if (reader != null) {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // We read line by line and append the result to our
                    // StringBuilder
                    sBuilder.append(line + "\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {

                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Finally, convert the StringBuilder to String
        return sBuilder.toString();
    }



    public ApplicationBundle fetchApplications() {

        System.out.println("in GetApplicationDataService...AllApplicationsList....................");

        ApplicationDatabase database = null;

        if (context != null) {
            database = new ApplicationDatabase(context);

        }

        ApplicationBundle bundle = null;
        try {

            // The request runs synchronously on the calling thread, so on Android this method has
            // to be called off the main thread.
            HttpClient client = new DefaultHttpClient();
            HttpGet httpGet = new HttpGet(
                    "https://www.apps-server.example/listapps.php");

            HttpResponse response = client.execute(httpGet);

            HttpEntity httpEntity = response.getEntity();
            InputStream stream = httpEntity.getContent();

            if (stream != null) {
                String json = readStream(stream);
                stream.close();
                if (json != null) {
                    bundle = new ApplicationBundle();
                    List<LaunchedApplication> list = new ArrayList<LaunchedApplication>();

                    try {

                        // The response is one object whose app entries sit under the keys "0", "1"
                        // and so on.
                        JSONObject jObject = new JSONObject(json);
                        JSONObject results = null;
                        int nbItems = jObject.length();

                        // Only keys "0" to nbItems-2 are read, so with 4 keys the loop reads "0",
                        // "1" and "2". A missing key or field throws JSONException, which skips
                        // the rest of parsing and leaves the returned bundle with no list set.
                        for (int i = 0; i < nbItems - 1; i++) {
                            results = jObject.getJSONObject(String.valueOf(i));

                            LaunchedApplication result = new LaunchedApplication();
                            if (results != null) {
                                // A non-numeric id throws NumberFormatException, which bypasses
                                // the JSONException handler and lands in the outer catch, again
                                // leaving the bundle without a list.
                                result.setId(Integer.parseInt(results
                                        .getString("id")));
                                result.setName(results.getString("name"));
                                result.setLogoPath(results.getString("logopath"));
                                result.setUrl(results.getString("url"));
                                result.setIsPublished(results.getInt("ispublish"));
                                result.setDescription(results.getString("desc"));
                                list.add(result);

                            }
                        }

                        // The list is attached before the logos are fetched, and the same objects
                        // are filled in below. If a logo download throws, the caller still gets
                        // the list with the logos fetched so far, and nothing is written to the
                        // database.
                        bundle.setApplications(list);

                        // download images and store them into the database

                        if (list != null && list.size() > 0) {

                            for (int k = 0; k < list.size(); k++) {
                                String imgPath = list.get(k).getLogoPath();
                                imgPath = imgPath.replace('\\', ' ');
                                imgPath = imgPath.replaceAll("\\s", "");

                                URL url = new URL(imgPath);
                                URLConnection ucon = url.openConnection();
                                InputStream istream = ucon.getInputStream();
                                BufferedInputStream bis = new BufferedInputStream(
                                        istream);

                                // Bytes are read one at a time, and the buffer grows past its
                                // initial 1500 bytes as needed.
                                ByteArrayBuffer baf = new ByteArrayBuffer(1500);
                                int current = 0;
                                while ((current = bis.read()) != -1) {
                                    baf.append((byte) current);
                                }

                                list.get(k).setLogoImage(baf.toByteArray());

                            }

                        }

                        // insert the list of applications into the database

                        if (list != null && list.size() > 0) {
                            SQLiteDatabase db = database.openDatabase();
                            if (db != null) {
                                SQLiteStatement statement = null;

                                try {
                                    // Every existing row is removed first, so the table holds only
                                    // this fetch. No transaction wraps the delete and the inserts,
                                    // so a failed insert leaves the table with only the rows
                                    // written before it.
                                    db.delete("LaunchedApplication", null,
                                            null);

                                    for (LaunchedApplication appInfo : list) {
                                        String query = "INSERT INTO LaunchedApplication (id,name,logopath,logoimage,url,ispublished,desc) VALUES(?,?,?,?,?,?,?)";
                                        System.out.println(query);
                                        statement = db.compileStatement(query);
                                        statement.clearBindings();

                                        // Indexes are 1-based and follow the column order in the
                                        // query. SQLiteStatement bind methods reject null values
                                        // with an exception, so any null field ends the import at
                                        // the catch below.
                                        statement.bindLong(1, appInfo.getId());
                                        statement.bindString(2, appInfo.getName());
                                        statement.bindString(3, appInfo.getLogoPath());
                                        statement.bindBlob(4, appInfo.getLogoImage());
                                        statement.bindString(5, appInfo.getUrl());
                                        statement.bindLong(6, appInfo.getIsPublished());
                                        statement.bindString(7, appInfo.getDescription());
                                        statement.executeInsert();
                                    }

                                } catch (Exception e) {
                                    // a failed insert stops the import; the database is closed below
                                } finally {
                                    if (db != null) {
                                        db.close();
                                    }
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (database != null) {
                database.close();
            }
        }



        // Null when the request or the read fails before parsing starts, or when the entity has no
        // content stream. Otherwise it is a bundle, possibly without a list as described above.
        return bundle;

    }


    /**
     * Passes appId to ApplicationDatabase.getApplications and returns its list, which reflects the
     * rows last written by fetchApplications.
     */
    public List queryApplications(int appId) {
        ApplicationDatabase db = new ApplicationDatabase(context);
        return db.getApplications(appId);
    }


}
