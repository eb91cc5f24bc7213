package com.zalnorel.machinedesignhandbook.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Files of the app: the handbook database (a working copy on external storage, made from
 * assets/handbook.sql when it is missing) and the encoded private JSON file of the usage counters.
 */
public class FileTools {
    private static final String DB_NAME = "handbook";
    private static final String DB_SCRIPT = "handbook.sql";

    private final Context mContext;

    public FileTools(Context context) {
        mContext = context;
    }

    private static File sdFile(String name) {
        return new File(Environment.getExternalStorageDirectory(), name + ".db");
    }

    /** A new open handle on the handbook database; the caller closes it. */
    public SQLiteDatabase openDatabaseyn(Context context) {
        File db = sdFile(DB_NAME);
        if (!db.exists()) {
            createDatabase(context, db);
        }
        return SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    // Runs the packaged script, one statement per line (ending with ';'), into a new file that
    // replaces the working copy only once it is complete.
    private static void createDatabase(Context context, File target) {
        File tmp = new File(target.getPath() + ".tmp");
        tmp.delete();
        target.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(tmp, null);
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getAssets().open(DB_SCRIPT), StandardCharsets.UTF_8))) {
            db.beginTransaction();
            StringBuilder statement = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                String trimmed = line.trim();
                if (statement.length() == 0 && (trimmed.isEmpty() || trimmed.startsWith("--"))) {
                    continue;
                }
                statement.append(line).append('\n');
                if (trimmed.endsWith(";")) {
                    db.execSQL(statement.toString());
                    statement.setLength(0);
                }
            }
            db.setTransactionSuccessful();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/" + DB_SCRIPT, e);
        } finally {
            if (db.inTransaction()) {
                db.endTransaction();
            }
            db.close();
        }
        if (!tmp.renameTo(target)) {
            throw new IllegalStateException("cannot create " + target);
        }
    }

    /** 存储文件进入内存: writes the JSON text, encoded, to the private file, replacing it. */
    public void saveFileJiaMi(String file, String content) {
        try (FileOutputStream out = mContext.openFileOutput(file, Context.MODE_PRIVATE)) {
            out.write(Base64.encode(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }

    private JSONObject readJson(String file) throws IOException, JSONException {
        File f = mContext.getFileStreamPath(file);
        if (!f.exists()) {
            return new JSONObject();
        }
        try (InputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                bytes.write(buf, 0, n);
            }
            byte[] plain = Base64.decode(bytes.toByteArray(), Base64.NO_WRAP);
            return new JSONObject(new String(plain, StandardCharsets.UTF_8));
        }
    }

    /** The value of key in the private file, or null when the file or the key is missing. */
    public String readDataJiaMi(String file, String key) {
        try {
            JSONObject json = readJson(file);
            return json.has(key) ? json.getString(key) : null;
        } catch (IOException | JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Sets key to value in the private file; a missing file counts as empty. */
    public void modifyDataJiaMi(String file, String key, String value) throws JSONException, IOException {
        JSONObject json = readJson(file);
        json.put(key, value);
        saveFileJiaMi(file, json.toString());
    }

    public String getNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** 24-hour time as HH-mm-ss (MyPermission splits it on '-'). */
    public String getNowTime() {
        return new SimpleDateFormat("HH-mm-ss", Locale.US).format(new Date());
    }

    public boolean deleteSdfile(String name) {
        return sdFile(name).delete();
    }

    public boolean isFileExist(String name) {
        return sdFile(name).exists();
    }
}
