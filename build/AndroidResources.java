import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources (java build/AndroidResources.java BASEDIR TARGET FRAMEWORK_RES).
 * Puts each AAR's classes on the classpath (target/classes; test-only AARs in target/test-classes), compiles
 * the resources with Debian's aapt into target/app.ap_ for Robolectric, and writes the library R classes.
 */
public class AndroidResources {
    static final String[] OWN_LIBRARY_PACKAGES = {"com.oh.ad.core", "com.oh.ad.maxadapter"};

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path frameworkRes = Paths.get(args[2]);

        List<Path> aars = new ArrayList<>();
        for (String p : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            if (!p.isBlank()) aars.add(Paths.get(p));
        }
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res"));
        Map<String, Path> libraries = new TreeMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = target.resolve("aar").resolve(name);
            if (!Files.exists(out.resolve("done"))) unpack(aar, out, classes);
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            if (Files.exists(out.resolve("package")) && Files.size(out.resolve("R.txt")) > 0) {
                libraries.put(Files.readString(out.resolve("package")).trim(), out.resolve("R.txt"));
            }
        }

        Path testClasses = target.resolve("test-classes");
        for (String p : Files.readString(target.resolve("aars-test.txt")).trim().split(File.pathSeparator)) {
            Path aar = Paths.get(p);
            if (p.isBlank() || aars.contains(aar)) continue;
            Path out = target.resolve("aar-test").resolve(aar.getFileName().toString());
            if (!Files.exists(out.resolve("done"))) unpack(aar, out, testClasses);
        }

        Path apk = target.resolve("app.ap_");
        Path gen = target.resolve("aapt-gen");
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path assets = base.resolve("src/main/assets");
        List<Path> inputs = new ArrayList<>(List.of(manifest, base.resolve("src/main/res"), assets, base.resolve("pom.xml")));
        if (newest(inputs) > (Files.exists(apk) ? Files.getLastModifiedTime(apk).toMillis() : 0)) {
            deleteTree(gen);
            Files.createDirectories(gen);
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-M", manifest.toString(), "-I", frameworkRes.toString(), "-J", gen.toString(),
                    "--output-text-symbols", gen.toString(), "-F", apk.toString(),
                    "--extra-packages", String.join(":", OWN_LIBRARY_PACKAGES)));
            for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
            if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
            Process aapt = new ProcessBuilder(cmd).inheritIO().start();
            if (aapt.waitFor() != 0) {
                Files.deleteIfExists(apk);
                throw new IllegalStateException("aapt failed");
            }
            writeLibraryR(gen, libraries, target.resolve("generated-sources/r"));
        }
    }

    static void unpack(Path aar, Path out, Path classes) throws IOException {
        deleteTree(out);
        Files.createDirectories(out);
        Files.writeString(out.resolve("R.txt"), "");
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    unjar(zip.getInputStream(e), classes);
                } else if (n.startsWith("res/")) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.startsWith("res/values") && n.endsWith(".xml")) data = fixValues(new String(data, "UTF-8")).getBytes("UTF-8");
                    Files.write(dest, data);
                } else if (n.equals("R.txt")) {
                    Files.write(out.resolve("R.txt"), zip.getInputStream(e).readAllBytes());
                } else if (n.equals("AndroidManifest.xml")) {
                    String m = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                    java.util.regex.Matcher pkg = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (pkg.find()) Files.writeString(out.resolve("package"), pkg.group(1));
                }
            }
        }
        Files.writeString(out.resolve("done"), "");
    }

    /** aapt v1 reads neither <id name=""/> nor format= on framework attributes. */
    static String fixValues(String xml) {
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        java.util.regex.Matcher attr = java.util.regex.Pattern.compile("<attr [^>]*name=\"android:[^>]*>").matcher(xml);
        StringBuilder out = new StringBuilder();
        while (attr.find()) attr.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(attr.group().replaceAll("\\s*format=\"[^\"]*\"", "")));
        return attr.appendTail(out).toString();
    }

    /** Library classes on the registry may be newer than this JVM (17): they use no newer features. */
    static void unjar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path dest = classes.resolve(e.getName());
                Files.createDirectories(dest.getParent());
                byte[] data = jar.readAllBytes();
                if (e.getName().endsWith(".class") && data.length > 8 && ((data[6] & 0xff) << 8 | (data[7] & 0xff)) > 61) {
                    data[6] = 0;
                    data[7] = 61;
                }
                Files.write(dest, data);
            }
        }
    }

    static void writeLibraryR(Path gen, Map<String, Path> libraries, Path out) throws IOException {
        deleteTree(out);
        Map<String, String> finalIds = new HashMap<>();
        for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) finalIds.put(p[1] + " " + p[2], line);
        }
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String known = finalIds.get(p[1] + " " + p[2]);
                if (known == null) continue;
                String value = known.split(" ", 4)[3];
                String field = p[0].equals("int[]")
                        ? "    public static int[] " + p[2] + " = " + value + ";\n"
                        : "    public static int " + p[2] + " = " + value + ";\n";
                types.computeIfAbsent(p[1], t -> new StringBuilder()).append(field);
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, fields) -> src.append("  public static final class ").append(type).append(" {\n").append(fields).append("  }\n"));
            Path file = out.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src.append("}\n"));
        }
        for (String pkg : OWN_LIBRARY_PACKAGES) {
            Path rel = Paths.get(pkg.replace('.', '/'), "R.java");
            Files.createDirectories(out.resolve(rel).getParent());
            Files.copy(gen.resolve(rel), out.resolve(rel), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static long newest(List<Path> paths) throws IOException {
        long newest = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> files = Files.walk(p)) {
                for (Path f : (Iterable<Path>) files::iterator) newest = Math.max(newest, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return newest;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
