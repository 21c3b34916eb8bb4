import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes a lean R class for each library package: only the symbols of that library's own R.txt, with the
 * values that aapt gave them in the app's merged table (R.txt of the app). Symbols the merged table lacks are
 * skipped. Usage: java LibR.java APP_R_TXT OUT_DIR pkg=LIB_R_TXT ...
 */
public class LibR {
    public static void main(String[] args) throws IOException {
        Map<String, String[]> merged = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            String[] fields = line.split(" ", 4);
            if (fields.length == 4) merged.put(fields[1] + "/" + fields[2], new String[] {fields[0], fields[3]});
        }
        Map<String, String> done = new HashMap<>();
        for (int i = 2; i < args.length; i++) {
            String pkg = args[i].substring(0, args[i].indexOf('='));
            if (pkg.equals("com.selrovio.mobileapp") || done.containsKey(pkg)) continue;
            done.put(pkg, pkg);
            Map<String, StringBuilder> classes = new LinkedHashMap<>();
            List<String> lines = Files.readAllLines(Path.of(args[i].substring(args[i].indexOf('=') + 1)));
            for (String line : lines) {
                String[] fields = line.split(" ", 4);
                if (fields.length < 4) continue;
                String[] value = merged.get(fields[1] + "/" + fields[2]);
                if (value == null && fields[2].contains("_android_")) {
                    // An android: attribute that the framework here lacks reads the library's own one.
                    value = merged.get(fields[1] + "/" + fields[2].replace("_android_", "_"));
                }
                if (value == null) continue;
                classes.computeIfAbsent(fields[1], k -> new StringBuilder())
                        .append("    public static final ").append(value[0]).append(' ').append(fields[2])
                        .append(" = ").append(value[1]).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> e : classes.entrySet()) {
                src.append("  public static final class ").append(e.getKey()).append(" {\n")
                        .append(e.getValue()).append("  }\n");
            }
            src.append("}\n");
            Path out = Path.of(args[1], pkg.replace('.', '/'), "R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.toString());
        }
    }
}
