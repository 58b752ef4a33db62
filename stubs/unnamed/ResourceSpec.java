// Stands in for libGDX's BitmapFontData: reads an AngelCode BMFont text file (.fnt) for the line
// height, the page image paths (names) and each glyph's advance.
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ResourceSpec {
    public final AssetFile fontFile;
    public final boolean flipped;
    public String[] names;
    public float lineHeight;
    public float base;
    public float spaceAdvance;
    public final Map<Integer, Float> advances = new HashMap<>();

    public ResourceSpec(AssetFile fontFile, boolean flipped) {
        this.fontFile = fontFile;
        this.flipped = flipped;
        ArrayList<String> pages = new ArrayList<>();
        String directory = fontFile.path.contains("/") ? fontFile.path.substring(0, fontFile.path.lastIndexOf('/') + 1) : "";
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(fontFile.read(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.startsWith("common ")) {
                    lineHeight = number(line, "lineHeight");
                    base = number(line, "base");
                } else if (line.startsWith("page ")) {
                    String file = text(line, "file");
                    if (file != null) {
                        pages.add(directory + file);
                    }
                } else if (line.startsWith("char ")) {
                    int id = (int) number(line, "id");
                    advances.put(id, number(line, "xadvance"));
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Error loading font file: " + fontFile, e);
        }
        if (lineHeight <= 0) {
            throw new IllegalArgumentException("Invalid font file, missing common line: " + fontFile);
        }
        names = pages.toArray(new String[0]);
        Float space = advances.get((int) ' ');
        spaceAdvance = space != null ? space : lineHeight / 3f;
    }

    private static String text(String line, String key) {
        int start = line.indexOf(key + "=");
        if (start < 0) {
            return null;
        }
        start += key.length() + 1;
        if (start < line.length() && line.charAt(start) == '"') {
            int end = line.indexOf('"', start + 1);
            return line.substring(start + 1, end < 0 ? line.length() : end);
        }
        int end = line.indexOf(' ', start);
        return line.substring(start, end < 0 ? line.length() : end);
    }

    private static float number(String line, String key) {
        String value = text(line, key);
        return value == null || value.isEmpty() ? 0f : Float.parseFloat(value);
    }

    public float advance(char c) {
        Float advance = advances.get((int) c);
        return advance != null ? advance : spaceAdvance;
    }
}
