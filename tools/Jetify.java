/*
 * Loads jetifier's default config, pairs every input file with a same-named output file in the
 * directory given first, and passes the whole set to one processor that writes the rewritten
 * copies.
 */
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewrites support-library AARs to androidx (what the Android Gradle plugin's jetifier did).
 * Usage: java -cp JETIFIER_CP Jetify.java OUT_DIR AAR...
 */
public class Jetify {
    public static void main(String[] args) {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Set<FileMapping> files = new HashSet<>();
        for (int i = 1; i < args.length; i++) {
            File in = new File(args[i]);
            // args[0] is the output directory, so inputs start at index 1; for example, the
            // arguments out a/x.aar map a/x.aar to out/x.aar.
            files.add(new FileMapping(in, new File(args[0], in.getName())));
        }
        Processor processor = Processor.Companion.createProcessor4(config, false, false, true, false, false,
                null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // All mappings are handed over in one call, once the set is complete.
        processor.transform2(files, false, false);
    }
}
