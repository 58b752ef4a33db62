package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * File checks of the UI bundle check: bounded reads, SHA-256 checksums, PNG headers and bitmap font
 * descriptors (.fnt text). Failures report through ErrorUtil.report.
 */
public final class BorderStroke {
    public static final Pattern PAGE_LINE = Pattern.compile("^page\\s+id=(\\d+)\\s+file=\"([^\"]+)\"");
    public static final Pattern CHARS_LINE = Pattern.compile("^chars\\s+count=(\\d+)");
    public static final Pattern CHAR_LINE = Pattern.compile("^char\\s+id=(\\d+)\\s");

    private BorderStroke() {
    }

    public static void ensureReady() {
        CancellationCheck.checkCancelled();
    }

    /**
     * Reads at most limit + 1 bytes, so a caller can tell a file longer than limit.
     */
    public static byte[] readFileBounded(FileDescriptor file, long limit) throws IOException {
        return BundleArchive.readBounded(file.read(), limit);
    }

    /**
     * "sha256:" and the hex digest of the stream, which must hold exactly expectedBytes bytes;
     * any other length gives "" (which matches no checksum).
     */
    public static String checksum(InputStream stream, long expectedBytes) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        long total = 0L;
        try (InputStream in = stream) {
            byte[] buffer = new byte[8192];
            int n;
            while (total <= expectedBytes && (n = in.read(buffer)) > 0) {
                ensureReady();
                digest.update(buffer, 0, n);
                total += n;
            }
        }
        return total == expectedBytes ? "sha256:" + CollectionFactory.joinFormatted(digest.digest(), "", new DigestFormatter(4), 30) : "";
    }

    /**
     * The file must be a PNG of the declared width and height; a font page must also have an alpha
     * channel (grey + alpha or RGBA).
     */
    public static void verifyImageFile(UiBundleSource source, FontPage page, boolean fontPage, String label) throws IOException {
        byte[] header = BundleArchive.readBounded(source.openFile(page.path).read(), 32L);
        boolean png = header.length >= 26 && (header[0] & 0xff) == 0x89 && header[1] == 'P' && header[2] == 'N' && header[3] == 'G'
                && header[12] == 'I' && header[13] == 'H' && header[14] == 'D' && header[15] == 'R';
        if (!png) {
            ErrorUtil.report("UI " + label + " is not a PNG image", null);
            return;
        }
        int width = readInt(header, 16);
        int height = readInt(header, 20);
        int colorType = header[25];
        if (page.width == null || page.height == null || width != page.width || height != page.height) {
            ErrorUtil.report("UI " + label + " dimensions disagree with manifest", null);
            return;
        }
        if (fontPage && colorType != 4 && colorType != 6) {
            ErrorUtil.report("UI " + label + " has no alpha channel", null);
        }
    }

    /**
     * The .fnt descriptor must list exactly the manifest's pages (page id N -> the manifest's N-th
     * page, file names relative to the descriptor's folder), declare and hold glyphCount glyphs, and
     * its codepoints (ascending, in decimal, joined by ",") must hash to requiredCodepointsHash.
     */
    public static void verifyFont(UiBundleSource source, String fontId, FontDescriptor font) throws IOException, NoSuchAlgorithmException {
        String text = new String(readFileBounded(source.openFile(font.path), 4194304L), StandardCharsets.UTF_8);
        String folder = font.path.contains("/") ? font.path.substring(0, font.path.lastIndexOf('/') + 1) : "";
        ArrayList<String> pages = new ArrayList<>();
        TreeSet<Integer> codepoints = new TreeSet<>();
        int declaredGlyphs = -1;
        int glyphLines = 0;
        for (String line : text.split("\n")) {
            String trimmed = line.trim();
            Matcher page = PAGE_LINE.matcher(trimmed);
            Matcher chars = CHARS_LINE.matcher(trimmed);
            Matcher glyph = CHAR_LINE.matcher(trimmed);
            if (page.find()) {
                int id = Integer.parseInt(page.group(1));
                while (pages.size() <= id) {
                    pages.add(null);
                }
                pages.set(id, folder + page.group(2));
            } else if (chars.find()) {
                declaredGlyphs = Integer.parseInt(chars.group(1));
            } else if (glyph.find()) {
                glyphLines++;
                codepoints.add(Integer.parseInt(glyph.group(1)));
            }
        }
        ArrayList<String> expectedPages = new ArrayList<>();
        for (Object page : font.pages) {
            expectedPages.add(((FontPage) page).path);
        }
        StringBuilder joined = new StringBuilder();
        for (Integer codepoint : codepoints) {
            joined.append(joined.length() == 0 ? "" : ",").append(codepoint);
        }
        String codepointsHash = "sha256:" + CollectionFactory.joinFormatted(
                MessageDigest.getInstance("SHA-256").digest(joined.toString().getBytes(StandardCharsets.UTF_8)), "", new DigestFormatter(4), 30);
        if (!pages.equals(expectedPages) || declaredGlyphs != font.glyphCount || glyphLines != font.glyphCount
                || codepoints.size() != font.glyphCount || !codepointsHash.equals(font.requiredCodepointsHash)) {
            ErrorUtil.report("UI font disagrees with its descriptor: ".concat(fontId), null);
        }
    }

    public static int readInt(byte[] bytes, int offset) {
        return (bytes[offset] & 0xff) << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8 | bytes[offset + 3] & 0xff;
    }
}
