/*
 * Prepares Android resources for a Maven build that compiles Android code without the Android
 * Gradle plugin. Each AAR's jars are unzipped into one classes directory, and the main AARs' res
 * folders and src/main/res are compiled with aapt2. Everything is linked twice: the first link
 * emits ids, and the second pins the ids written in the committed R classes and writes R.txt.
 * R.txt then feeds generated R classes for the other library packages and a Robolectric properties
 * file. main sets target before the helpers read it, and every relative path assumes the project
 * root as working directory.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin before compiling (java build/Resources.java TARGET):
 * unpacks the AARs that target/deps and target/deps-test hold (their classes into target/aar-classes), compiles their
 * res/ and src/main/res with Debian's aapt2, links them against Debian's framework-res.apk into target/resources.ap_
 * with the ids of the committed R classes pinned, writes the R classes of the library packages from the link's symbols,
 * and the test_config.properties that tells Robolectric where the manifest and the resources are.
 */
public class Resources {
    /**
     * Passed to aapt2 link as -I so the manifest and resources can refer to android: resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Used as the package of every pinned stable id and as Robolectric's custom package.
     */
    static final String APP = "app.ir.hospital";
    /** Packages whose R classes are committed under src/main/java; aapt's copies of them are not written. */
    static final Set<String> COMMITTED = Set.of(APP, "androidx.cardview", "androidx.coordinatorlayout", "androidx.recyclerview");
    /**
     * Absolute so the manifest path written into test_config.properties still resolves when tests
     * run from another directory.
     */
    static final Path MANIFEST = Paths.get("src/main/AndroidManifest.xml").toAbsolutePath();
    /**
     * Set once at the start of main; unpack, link and writeLibraryR all resolve their paths
     * against it.
     */
    static Path target;

    /**
     * args[0] is required; without it main fails before any work is done.
     */
    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        Path classes = target.resolve("aar-classes"), compiled = target.resolve("res-compiled");
        Files.createDirectories(classes);
        Files.createDirectories(compiled);
        List<Path> libraries = new ArrayList<>();
        // Test AARs only give classes: their directories are not added to libraries, so their
        // resources are neither compiled nor given R classes.
        for (Path aar : list(target.resolve("deps-test"), ".aar")) unpack(aar, classes, false);
        for (Path aar : list(target.resolve("deps"), ".aar")) libraries.add(unpack(aar, classes, true));

        List<String> inputs = new ArrayList<>();
        for (Path lib : libraries) {
            // Each library's compiled zip is named after its unpacked directory, one zip per AAR.
            Path res = lib.resolve("res"), zip = compiled.resolve(lib.getFileName() + ".zip");
            if (!Files.isDirectory(res)) continue;
            // A zip left by an earlier run is reused unchanged, so a library is compiled only once
            // until res-compiled is cleared.
            if (!Files.exists(zip)) aapt2("compile", "--dir", res.toString(), "-o", zip.toString());
            inputs.add(zip.toString());
        }
        Path appRes = Paths.get("src/main/res"), appZip = compiled.resolve("app.zip");
        // The app's zip is always rebuilt, and removing it first keeps a stale one from surviving
        // when src/main/res is gone.
        Files.deleteIfExists(appZip);
        if (Files.isDirectory(appRes)) {
            aapt2("compile", "--dir", appRes.toString(), "-o", appZip.toString());
            // Added after the libraries; aapt2 gives the last conflicting -R input precedence, so
            // app resources override library ones.
            inputs.add(appZip.toString());
        }

        // A first link tells the real names (R fields lose the dots of style names); the second pins the committed ids.
        Path emitted = target.resolve("emitted-ids.txt"), stable = target.resolve("stable-ids.txt");
        // This link also writes resources.ap_, which the second link overwrites; only the emitted
        // id list is kept from it.
        link(inputs, List.of("--emit-ids", emitted.toString()));
        Files.write(stable, stableIds(emitted));
        Path symbols = target.resolve("R.txt");
        // The second link must follow stableIds, since it reads the file that step wrote.
        link(inputs, List.of("--stable-ids", stable.toString(), "--output-text-symbols", symbols.toString()));

        // Runs after the second link because it reads R.txt, which only that link writes.
        writeLibraryR(libraries, symbols);
        Path config = target.resolve("robolectric-config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + MANIFEST + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP + "\n");
    }

    /**
     * An absent directory yields an empty list, not an error; sorting by path fixes the order of
     * unpacking and of -R inputs.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /** Unzips an AAR once into target/aars/NAME and its classes.jar and libs/*.jar into classes. */
    static Path unpack(Path aar, Path classes, boolean main) throws IOException {
        // Only a trailing ".aar" is cut, so "foo.aar" unpacks into aars/foo.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        // The marker is created last, so an unpack that stopped halfway is redone on the next run.
        Path dir = target.resolve("aars").resolve(name), done = dir.resolve(".unpacked");
        if (!Files.exists(done)) {
            unzip(Files.newInputStream(aar), dir);
            // Every jar anywhere in the unpacked tree is unzipped into the one shared classes
            // directory.
            for (Path jar : Files.walk(dir).filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                unzip(Files.newInputStream(jar), classes);
            Files.createFile(done);
        }
        return dir;
    }

    /**
     * Closing the ZipInputStream also closes the stream passed in.
     */
    static void unzip(InputStream in, Path to) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = to.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves the target directory are skipped, as are
                // directory entries and META-INF, so jar manifests and signatures do not pile up
                // in the shared classes tree.
                if (!out.startsWith(to) || e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(out.getParent());
                // A file of the same name from a later jar, or from a rerun, replaces the earlier
                // one.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Both links share the framework include, the manifest and the output resources.ap_; extra
     * adds the per-link options last.
     */
    static void link(List<String> inputs, List<String> extra) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("link", "-I", FRAMEWORK, "--manifest", MANIFEST.toString(),
                "--auto-add-overlay", "-o", target.resolve("resources.ap_").toString()));
        // Assets are packed only if the directory exists, resolved against the working directory.
        if (Files.isDirectory(Paths.get("src/main/assets"))) cmd.addAll(List.of("-A", "src/main/assets"));
        for (String input : inputs) cmd.addAll(List.of("-R", input));
        cmd.addAll(extra);
        aapt2(cmd.toArray(new String[0]));
    }

    /**
     * aapt2 is looked up on PATH and its output goes to this process's console; a nonzero exit
     * throws, naming the subcommand, which stops the build.
     */
    static void aapt2(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt2"));
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt2 " + args[0] + " failed");
    }

    /** Lines "app.ir.hospital:TYPE/NAME = 0x7f..", one for each field of the committed R classes, defined or not. */
    static List<String> stableIds(Path emitted) throws IOException {
        // Maps the R field form of a name back to the linked name, e.g. key "style/Base_Theme" to
        // "Base.Theme".
        Map<String, String> realNames = new HashMap<>();
        Pattern line = Pattern.compile("[^:]+:([^/]+)/(\\S+) = \\S+");
        for (String l : Files.readAllLines(emitted)) {
            Matcher m = line.matcher(l);
            // Dots, colons and hyphens become underscores, the way they appear in R field names.
            if (m.matches()) realNames.put(m.group(1) + "/" + m.group(2).replaceAll("[.:-]", "_"), m.group(2));
        }
        // Only plain int fields match; int[] styleable arrays do not, because "[" follows "int".
        Pattern type = Pattern.compile("class (\\w+) \\{"), field = Pattern.compile("int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        // Duplicate lines from several R classes are kept once, in first-seen order.
        Set<String> out = new LinkedHashSet<>();
        List<Path> rFiles = new ArrayList<>();
        for (String pkg : COMMITTED) rFiles.add(Paths.get("src/main/java", pkg.replace('.', '/'), "R.java"));
        for (Path r : rFiles) {
            String current = null;
            for (String l : Files.readAllLines(r)) {
                Matcher t = type.matcher(l), f = field.matcher(l);
                // A class line sets the resource type that the following int fields belong to.
                if (t.find()) current = t.group(1);
                else if (f.find() && !"styleable".equals(current)) {
                    String key = current + "/" + f.group(1);
                    // Every id is pinned under the app package; a name missing from the first link
                    // keeps its field name. Long.decode takes hex or decimal, so 2131689473
                    // becomes 0x7f0f0001.
                    out.add(APP + ":" + current + "/" + realNames.getOrDefault(key, f.group(1)) + " = "
                            + String.format("0x%08x", Long.decode(f.group(2))));
                }
            }
        }
        return new ArrayList<>(out);
    }

    /** R of each library package, from the link's symbols. */
    static void writeLibraryR(List<Path> libraries, Path symbols) throws IOException {
        // Keyed by "type name", e.g. "id foo", mapping to the whole R.txt line, whose four split
        // parts are Java type, resource type, name and value.
        Map<String, String> values = new HashMap<>();
        for (String l : Files.readAllLines(symbols)) {
            String[] p = l.split(" ", 4);
            values.put(p[1] + " " + p[2], l);
        }
        Path out = target.resolve("generated-sources/r");
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            // Reverse order deletes files before their directories, so R classes of libraries no
            // longer present disappear.
            s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        // TreeMap and TreeSet sort packages and names, so the generated sources are the same on
        // every run.
        Map<String, Set<String>> packages = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path lib : libraries) {
            Path txt = lib.resolve("R.txt");
            Matcher m = pkg.matcher(Files.readString(lib.resolve("AndroidManifest.xml")));
            // Skipped if the library has no R.txt, no package attribute, or a package whose R
            // class is committed.
            if (!Files.exists(txt) || !m.find() || COMMITTED.contains(m.group(1))) continue;
            // AARs sharing a package merge their names into one R class.
            Set<String> names = packages.computeIfAbsent(m.group(1), k -> new TreeSet<>());
            for (String l : Files.readAllLines(txt)) {
                String[] p = l.split(" ", 4);
                // Names come from the library's own R.txt; values come from the app link, so ids
                // match resources.ap_.
                if (p.length > 2) names.add(p[1] + " " + p[2]);
            }
        }
        for (Map.Entry<String, Set<String>> e : packages.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String name : e.getValue()) {
                String l = values.get(name);
                // A name the link did not output is left out, not written with a stale value.
                if (l == null) continue;
                String[] p = l.split(" ", 4);
                // Array values are rebraced: "{ 0x7f040001, 0x7f040002 }" keeps its items between
                // a fresh "{ " and " }".
                String value = p[0].equals("int[]") ? "{ " + p[3].replaceAll("[{}]", "").trim() + " }" : p[3];
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static final ").append(p[0]).append(' ').append(p[2])
                        .append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            // One nested class per resource type, sorted by type name.
            types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            Path file = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.append("}\n"), StandardCharsets.UTF_8);
        }
    }
}
