// Build helper run with `java Tool.java` (no compile step). Two modes:
//   unpack <libs target>                 AAR classes and libs/*.jar into target/classes; res/, manifest, R.txt per AAR
//   aapt <libs target> <app dir> <out> <application id>
//                                        stages the app's and the AARs' resources for Debian's aapt (v1), runs it
//                                        with the application id as the package, and writes R.java for the app (in
//                                        com.ralretia.vn) and for every library package
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state lives in static fields that the aapt mode fills during a run and nothing in the class
 * resets, so one JVM performs exactly one run.
 */
public class Tool {
    /**
     * This package is both the source of the framework attribute names and aapt's -I include, so
     * android: references resolve against the same set that fix() keeps.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Any first argument other than "unpack" selects the aapt mode, which then needs args[1]
     * through args[4].
     */
    public static void main(String[] args) throws Exception {
        if (args[0].equals("unpack")) unpack(Path.of(args[1]));
        else aapt(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]), args[4]);
    }

    /**
     * Reads target/aars in name order and flattens all their classes into one target/classes tree.
     * Each AAR's res/, manifest and R.txt go to target/aar/<name>, where the aapt mode looks for
     * them. REPLACE_EXISTING means that when two jars hold the same class path, the AAR that sorts
     * last wins.
     */
    static void unpack(Path target) throws IOException {
        Path classes = target.resolve("classes"), aarDir = target.resolve("aar");
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            for (Path aar : s.sorted().collect(Collectors.toList())) {
                // Only a trailing ".aar" is stripped, so "core-1.9.0.aar" unpacks into
                // aar/core-1.9.0.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dest = aarDir.resolve(name);
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // The inner jars are read as nested zip streams straight from the AAR,
                        // without being written to disk first.
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                                for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                                    // Directories are always skipped. From META-INF only services/
                                    // entries and .kotlin_module files are kept, so the per-jar
                                    // manifests and other metadata do not overwrite one another in
                                    // the shared directory.
                                    if (c.isDirectory() || c.getName().startsWith("META-INF/") && !c.getName()
                                            .matches("META-INF/(services/.*|.*\\.kotlin_module)")) continue;
                                    // copy reads only up to the end of the current entry and
                                    // leaves the stream open, so the loop can go on to the next
                                    // entry.
                                    copy(in, classes.resolve(c.getName()));
                                }
                            }
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                            // Relative paths are kept, which gives aar/<name>/res/...,
                            // aar/<name>/AndroidManifest.xml and aar/<name>/R.txt.
                            copy(zip.getInputStream(e), dest.resolve(n));
                        }
                    }
                }
            }
        }
    }

    /**
     * The caller owns the stream. It is not closed here, which is what the ZipInputStream loop in
     * unpack needs.
     */
    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }

    // ---- aapt ----

    static Set<String> frameworkAttrs = new HashSet<>();

    /**
     * The order matters. frameworkAttrs must be filled before any stage() call because fix()
     * consults it. stage() fills navGraphs and localAndroidAttrs, which are read only after every
     * tree has been staged.
     */
    static void aapt(Path libsTarget, Path app, Path out, String appId) throws Exception {
        Process dump = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        // The whole output is read before waitFor, so the child process cannot stall on a full
        // pipe. Each "android:attr/textSize:" match adds "textSize".
        Matcher fm = Pattern.compile("android:attr/(\\w+):").matcher(new String(dump.getInputStream().readAllBytes()));
        while (fm.find()) frameworkAttrs.add(fm.group(1));
        dump.waitFor();

        Path staged = out.resolve("res-staged");
        // Clearing the staging tree keeps files from an earlier run from reaching aapt.
        deleteTree(staged);
        // The merged manifest as a build gives it to the device: the application id as its package (and so the
        // resource table's), class names in full; R stays in the app's own package.
        Path manifest = out.resolve("AndroidManifest.xml");
        Files.createDirectories(out);
        // Only package="..." and names that start with a dot are rewritten. For example,
        // android:name=".MainActivity" gets the app's package put in front of it.
        Files.writeString(manifest, Files.readString(app.resolve("src/main/AndroidManifest.xml"))
                .replace("package=\"com.ralretia.vn\"", "package=\"" + appId + "\"")
                .replace("android:name=\".", "android:name=\"com.ralretia.vn."));
        // --custom-package keeps the app's R in its own package, not in appId.
        // --output-text-symbols writes out/R.txt, which the library R classes are built from
        // below. -F gives the resource package that the test config names.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "--custom-package", "com.ralretia.vn",
                "-J", out.resolve("generated-sources/r").toString(), "-F", out.resolve("app.ap_").toString(),
                "--output-text-symbols", out.toString()));
        // aapt writes R.java under this directory, so it has to exist before aapt runs.
        Files.createDirectories(out.resolve("generated-sources/r"));
        stage(app.resolve("src/main/res"), staged.resolve("app"), false);
        // The app tree gets a values directory even when it has none, because zz_local_attrs.xml
        // is written there later.
        Files.createDirectories(staged.resolve("app/values"));
        cmd.add("-S"); cmd.add(staged.resolve("app").toString());
        // A TreeMap writes packages in name order. Several AARs that declare the same package are
        // merged into one R class.
        Map<String, List<Path>> rTxtByPackage = new TreeMap<>();
        try (Stream<Path> s = Files.list(libsTarget.resolve("aar"))) {
            for (Path aar : s.sorted().collect(Collectors.toList())) {
                // An AAR without res adds no -S directory, but its R.txt can still produce an R
                // class.
                if (Files.isDirectory(aar.resolve("res"))) {
                    stage(aar.resolve("res"), staged.resolve(aar.getFileName()), true);
                    cmd.add("-S"); cmd.add(staged.resolve(aar.getFileName()).toString());
                }
                // A missing or empty R.txt is skipped. So is an AAR whose manifest has no
                // package="..." attribute.
                if (Files.exists(aar.resolve("R.txt")) && Files.size(aar.resolve("R.txt")) > 0) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aar.resolve("AndroidManifest.xml")));
                    if (m.find()) rTxtByPackage.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(aar.resolve("R.txt"));
                }
            }
        }
        // This is written only after every stage() call, because fix() adds to localAndroidAttrs
        // while staging the AARs. Each name becomes an android_X declaration.
        Files.writeString(staged.resolve("app/values/zz_local_attrs.xml"), "<resources>\n" + localAttrs() + "</resources>\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt run stops here, before R.java or out/R.txt are read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // R.navigation: aapt v1 has no navigation type, so graphs are staged as xml; keep R.navigation.X.
        Path appR = out.resolve("generated-sources/r/com/ralretia/vn/R.java");
        String r = Files.readString(appR);
        // The match runs lazily up to the first line that is just "    }", which is the closing
        // brace of the xml class body.
        Matcher xml = Pattern.compile("public static final class xml \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(r);
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        for (String g : navGraphs) {
            // find(0) resets the matcher and searches from the start for each graph. When there is
            // no xml class, an empty string is searched and the graph gets no field.
            Matcher f = Pattern.compile("public static final int " + g + "=(0x[0-9a-f]+);").matcher(xml.find(0) ? xml.group(1) : "");
            if (f.find()) nav.append("        public static final int ").append(g).append("=").append(f.group(1)).append(";\n");
        }
        // The navigation class goes in before R's last closing brace. It is added, possibly empty,
        // even when there are no graphs.
        r = r.substring(0, r.lastIndexOf('}')) + nav + "    }\n}\n";
        Files.writeString(appR, r);

        // Library R classes: each AAR's symbols with the ids of the final table (0 for symbols it lacks).
        Map<String, String> ids = new HashMap<>();
        // Each line has the form "int string app_name <id>". The split is limited to four parts so
        // that an int[] value containing spaces stays whole. The key is "type name".
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] t = line.split(" ", 4);
            ids.put(t[1] + " " + t[2], t[3]);
        }
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            if (e.getKey().equals("com.ralretia.vn")) continue;
            // Sorted maps order the output by type and then by name. The same symbol from two AARs
            // of one package ends up as a single field.
            Map<String, TreeMap<String, String>> types = new TreeMap<>();
            for (Path txt : e.getValue()) {
                for (String line : Files.readAllLines(txt)) {
                    String[] t = line.split(" ", 4);
                    // Lines with fewer than three parts, such as blank ones, are skipped.
                    if (t.length < 3) continue;
                    boolean array = t[0].equals("int[]");
                    // A symbol missing from the final table gets 0, or "{ }" for an int[].
                    String v = ids.getOrDefault(t[1] + " " + t[2], array ? "{ }" : "0");
                    types.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], (array ? "int[] " : "int ") + t[2] + " = " + v);
                }
            }
            // The fields are written without final, so they are not compile-time constants.
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, fields) -> {
                src.append("    public static final class ").append(type).append(" {\n");
                fields.values().forEach(f -> src.append("        public static ").append(f).append(";\n"));
                src.append("    }\n");
            });
            Path file = out.resolve("generated-sources/r/" + e.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.append("}\n").toString());
        }

        Path config = out.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Absolute paths are written so the properties file works from any working directory.
        Files.writeString(config, "android_merged_manifest=" + manifest.toAbsolutePath()
                + "\nandroid_resource_apk=" + out.resolve("app.ap_").toAbsolutePath()
                + "\nandroid_custom_package=com.ralretia.vn\n");
    }

    /**
     * A TreeSet emits each local attribute once and in sorted order.
     */
    static Set<String> localAndroidAttrs = new TreeSet<>();
    /**
     * Holds graph file names from every staged tree, in staging order.
     */
    static List<String> navGraphs = new ArrayList<>();

    /**
     * Each attribute is declared with every format, so it accepts whatever value a style or layout
     * gives it.
     */
    static String localAttrs() {
        return localAndroidAttrs.stream().map(a -> "    <attr name=\"android_" + a + "\" format=\"float|reference|string|integer|boolean|color|dimension|enum|flags\" />\n")
                .collect(Collectors.joining());
    }

    static void stage(Path res, Path dest, boolean library) throws IOException {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path f : files) {
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2));
            }
        }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString();
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir);
            // Directories qualified above API 29 are dropped. For example, values-v31 is skipped
            // and values-v29 is kept.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            // Navigation directories are renamed and keep their qualifiers: navigation-land
            // becomes xml-land.
            String outDir = dir.replaceFirst("^navigation", "xml");
            Path to = dest.resolve(outDir).resolve(f.getFileName());
            Files.createDirectories(to.getParent());
            // Non-XML files, such as images, are copied unchanged.
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                continue;
            }
            // The graph name is the file name without ".xml", for example nav_main.xml gives
            // nav_main.
            if (dir.startsWith("navigation")) navGraphs.add(f.getFileName().toString().replace(".xml", ""));
            Files.writeString(to, fix(Files.readString(f), dir.startsWith("values"), macros));
        }
    }

    static String fix(String x, boolean values, Map<String, String> macros) {
        // This keeps references in step with the navigation-to-xml directory rename in stage().
        x = x.replace("@navigation/", "@xml/");
        // A macro is replaced only where its reference ends at a quote or at "<". So @macro/foo"
        // with foo defined as @string/bar becomes @string/bar".
        for (Map.Entry<String, String> m : macros.entrySet()) x = x.replace("@macro/" + m.getKey() + "\"", m.getValue() + "\"")
                .replace(">@macro/" + m.getKey() + "<", ">" + m.getValue() + "<");
        // Macro definitions are removed only after substitution, which leaves no macro elements in
        // the staged output.
        x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        if (values) {
            // Id declarations become item elements. A percent dimen such as <dimen
            // name="w">50%</dimen> becomes a fraction item with the value 50%.
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>")
;
            // The format is stripped from <attr name="android:X"> first, so the framework
            // attributes that are kept stay plain references.
            x = replace(x, "<attr [^>]*name=\"android:(\\w+)\"[^>]*>", (m, a) -> m.replaceAll("\\sformat=\"[^\"]*\"", ""));
            // android: attributes that the API-29 framework lacks: local attrs in styleables, dropped in styles.
            x = replace(x, "<attr name=\"android:(\\w+)\"", (m, a) -> {
                // Names known to the framework stay as they are. Any other name is renamed to
                // android_X and recorded for zz_local_attrs.xml.
                if (frameworkAttrs.contains(a)) return m;
                localAndroidAttrs.add(a);
                return "<attr name=\"android_" + a + "\"";
            });
            // A style item that sets an unknown android: attribute is removed whole. This applies
            // only to items whose value is plain text.
            x = replace(x, "<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>", (m, a) -> frameworkAttrs.contains(a) ? m : "");
        } else {
            // Every @id/ reference becomes @+id/, so an id is created even if it is used before it
            // is declared.
            x = x.replace("\"@id/", "\"@+id/");
            // An unknown android: attribute is removed together with its leading whitespace. The
            // rest of the tag is kept.
            x = replace(x, "\\sandroid:(\\w+)=\"[^\"]*\"", (m, a) -> frameworkAttrs.contains(a) ? m : "");
        }
        return x;
    }

    /**
     * f receives the whole match and group 1, so every regex passed in needs a group.
     * quoteReplacement makes $ and \ in the result literal.
     */
    static String replace(String x, String regex, java.util.function.BiFunction<String, String, String> f) {
        Matcher m = Pattern.compile(regex).matcher(x);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m.group(), m.group(1))));
        m.appendTail(sb);
        return sb.toString();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
