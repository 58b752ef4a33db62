// Stands in for an androidx.datastore Preferences DataStore: typed key/value pairs in one file, written one edit at a time.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * holder has the current values (an unmodifiable Map) once the file has been read, which, as in the
 * real store, happens off the caller's thread and reaches the collectors later on the main
 * thread: until then it holds null. Edits run in order on the
 * same writer thread; each writes the whole file, then publishes the new map.
 */
public final class DataStore {
    private static final HashMap<String, DataStore> OPEN = new HashMap<>();

    public final File file;
    public final MutableStateFlow holder;
    public final ExecutorService writer = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "datastore-writer");
        thread.setDaemon(true);
        return thread;
    });

    private DataStore(File file) {
        this.file = file;
        this.holder = StateFlowKt.MutableStateFlow(null);
        writer.execute(() -> {
            Map<String, Object> values = Collections.unmodifiableMap(read(file));
            new Handler(Looper.getMainLooper()).post(() -> holder.compareAndSet(null, values));
        });
    }

    /**
     * The one store of the device settings (files/datastore/device_settings_v1.preferences_pb).
     */
    public static DataStore deviceSettings(Context context) {
        File file = new File(context.getApplicationContext().getFilesDir(), "datastore/device_settings_v1.preferences_pb");
        synchronized (OPEN) {
            DataStore store = OPEN.get(file.getAbsolutePath());
            if (store == null) {
                store = new DataStore(file);
                OPEN.put(file.getAbsolutePath(), store);
            }
            return store;
        }
    }

    public void submit(WriteTask task) {
        writer.execute(task);
    }

    /**
     * Sets or (with a null value) removes one key.
     */
    public synchronized void apply(String key, Object value) throws IOException {
        Map<String, Object> current = (Map<String, Object>) holder.getValue();
        LinkedHashMap<String, Object> values = new LinkedHashMap<>(current != null ? current : read(file));
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        Properties properties = new Properties();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object v = entry.getValue();
            String type = v instanceof Boolean ? "b" : v instanceof Integer ? "i" : v instanceof Long ? "l"
                    : v instanceof Float ? "f" : v instanceof Double ? "d" : "s";
            properties.setProperty(entry.getKey(), type + ":" + v);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        }
        holder.setValue(Collections.unmodifiableMap(values));
    }

    private static LinkedHashMap<String, Object> read(File file) {
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        if (!file.isFile()) {
            return values;
        }
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            return values;
        }
        for (String key : properties.stringPropertyNames()) {
            String raw = properties.getProperty(key);
            String text = raw.substring(2);
            switch (raw.charAt(0)) {
                case 'b':
                    values.put(key, Boolean.valueOf(text));
                    break;
                case 'i':
                    values.put(key, Integer.valueOf(text));
                    break;
                case 'l':
                    values.put(key, Long.valueOf(text));
                    break;
                case 'f':
                    values.put(key, Float.valueOf(text));
                    break;
                case 'd':
                    values.put(key, Double.valueOf(text));
                    break;
                default:
                    values.put(key, text);
                    break;
            }
        }
        return values;
    }
}
