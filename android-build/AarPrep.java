// Run by exec-maven-plugin as `java AarPrep.java ...` (JDK 11+ single-file source launcher; no dependencies).
// 1. unpacks every AAR listed in target/aar-main.classpath and aar-test.classpath (written by dependency:build-classpath)
// 2. copies each AAR's classes.jar (and libs/*.jar) into target/classes (main AARs) or target/test-classes
//    (test-only AARs such as androidx.test:monitor), so kotlinc, javac and surefire all see them
// 3. rewrites the aapt2-only constructs of the AARs' res/ that Debian's aapt (v1) rejects
// 4. links the app's res with every AAR's res and the app's assets into target/resources.ap_, with the app's R.java;
//    then writes each library package's R.java from its own R.txt with the final ids
// 5. writes com/android/tools/test_config.properties, which points Robolectric at that apk
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AarPrep {
  static Path base, target;

  public static void main(String[] a) throws Exception {
    Map<String, String> o = new HashMap<>();
    // Arguments are read as flag/value pairs. A trailing flag without a value is ignored, and a
    // repeated flag keeps its last value.
    for (int i = 0; i + 1 < a.length; i += 2) o.put(a[i], a[i + 1]);
    base = Paths.get(o.get("--basedir")).toAbsolutePath();
    target = base.resolve("target");
    String pkg = o.get("--package");
    String aapt = o.getOrDefault("--aapt", "aapt");
    String frameworkRes = o.getOrDefault("--framework-res", "/usr/share/android-framework-res/framework-res.apk");
    if (!Files.isRegularFile(Paths.get(frameworkRes)))
      throw new RuntimeException(frameworkRes + " not found: run `apt-get install -y aapt android-framework-res` first");
    // The versionCode of framework-res is taken as its API level. Res dirs qualified -vNN above it
    // are dropped in pass 0.
    int frameworkApi = frameworkApi(aapt, frameworkRes);
    List<Path> mainAars = readCp(target.resolve("aar-main.classpath"));
    List<Path> testAars = readCp(target.resolve("aar-test.classpath"));
    // An AAR on both classpaths is handled once, as a main AAR, so its classes go to
    // target/classes and its res is linked.
    testAars.removeAll(mainAars);

    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Path aarDir = target.resolve("aars");
    List<Path> resDirs = new ArrayList<>();
    Map<String, List<Path>> libRtxt = new LinkedHashMap<>();
    Path mergedAssets = target.resolve("merged-assets");
    deleteTree(mergedAssets);
    Files.createDirectories(mergedAssets);

    // Pass 0 takes the main AARs' classes, res, R.txt and assets. Pass 1 takes only the classes of
    // the test-only AARs.
    for (int pass = 0; pass < 2; pass++) {
      for (Path aar : pass == 0 ? mainAars : testAars) {
        // <last groupId segment>_<artifactId>-<version>: androidx.core:core and androidx.test:core must not collide
        Path gDir = aar.getParent().getParent().getParent();
        // Example: .../androidx/core/core/<v>/core-<v>.aar unpacks to aars/core_core-<v>, and
        // .../androidx/test/core/<v>/core-<v>.aar unpacks to aars/test_core-<v>.
        String name = gDir.getFileName() + "_" + aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        // The res rewrites below work in place, so each run starts again from the untouched AAR
        // contents.
        deleteTree(dir);
        unzip(aar, dir, null);
        Path into = pass == 0 ? classes : testClasses;
        // Jars are unpacked in order with REPLACE_EXISTING, so a later jar's copy of a class
        // replaces an earlier one.
        if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), into, AarPrep::keepClassEntry);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs))
          try (DirectoryStream<Path> ds = Files.newDirectoryStream(libs, "*.jar")) {
            for (Path j : ds) unzip(j, into, AarPrep::keepClassEntry);
          }
        if (pass == 1) continue; // test-only AARs: classes only
        String libPkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
        Path res = dir.resolve("res");
        // Qualifiers are dropped before sanitizing, so "@+id" ids used only in dropped dirs are
        // not declared.
        if (Files.isDirectory(res)) { dropNewerQualifiers(res, frameworkApi); sanitizeValues(res); resDirs.add(res); }
        Path rtxt = dir.resolve("R.txt");
        // A library R class is only written for a package that has a non-empty R.txt and is not
        // the app's own package, because aapt writes the app's R. AARs sharing a package share one
        // R class.
        if (libPkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0 && !libPkg.equals(pkg))
          libRtxt.computeIfAbsent(libPkg, k -> new ArrayList<>()).add(rtxt);
        Path assets = dir.resolve("assets");
        // When assets have the same name, a later AAR's file replaces an earlier one's.
        if (Files.isDirectory(assets)) copyTree(assets, mergedAssets);
      }
    }
    Path appAssets = base.resolve("src/main/assets");
    if (Files.isDirectory(appAssets)) copyTree(appAssets, mergedAssets); // the app's files win

    Path gen = target.resolve("generated-sources/r");
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = target.resolve("resources.ap_");
    // --output-text-symbols writes target/R.txt, which is read below for the final ids.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", frameworkRes,
        "-J", gen.toString(),
        "-F", apk.toString(),
        "-A", mergedAssets.toString(),
        "--output-text-symbols", target.toString(),
        "-S", base.resolve("src/main/res").toString())); // the first -S wins over later ones
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // Each argument goes on its own continued line, so the command can be rerun by hand after a
    // failure.
    Files.write(target.resolve("aapt-command.txt"), List.of(String.join(" \\\n  ", cmd)));
    // inheritIO puts aapt's messages in the build log.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new RuntimeException("aapt failed with exit code " + rc + " (command in target/aapt-command.txt)");

    // R classes for library packages: only the symbols each AAR declares in its R.txt, with the final ids
    // from the app's symbol table (as AGP does)
    Map<String, String> table = new HashMap<>();
    for (String line : Files.readAllLines(target.resolve("R.txt"))) {
      // Example: "int id foo 0x7f0b0001" gives the key "id foo" and the value "int 0x7f0b0001".
      // The limit of 4 keeps an "int[] styleable" array value, spaces included, in one field.
      String[] f = line.split(" ", 4);
      if (f.length == 4) table.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    for (Map.Entry<String, List<Path>> e : libRtxt.entrySet()) {
      TreeMap<String, TreeMap<String, String>> byType = new TreeMap<>();
      for (Path rt : e.getValue())
        for (String line : Files.readAllLines(rt)) {
          String[] f = line.split(" ", 4);
          String v = f.length < 4 ? null : table.get(f[1] + " " + f[2]);
          if (v == null) continue; // e.g. from a dropped -vNN dir
          String[] tv = v.split(" ", 2);
          // The TreeMaps keep the output sorted and stable. A symbol listed in several R.txt files
          // of one package is written once.
          byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], "public static " + tv[0] + " " + f[2] + " = " + tv[1] + ";");
        }
      StringBuilder sb = new StringBuilder("/* generated by AarPrep from R.txt */\npackage " + e.getKey() + ";\n\npublic final class R {\n");
      for (var t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n");
        for (String decl : t.getValue().values()) sb.append("    ").append(decl).append("\n");
        sb.append("  }\n");
      }
      // The file goes under generated-sources/r beside the app's R, in the directory of its
      // package.
      Path out = gen.resolve(e.getKey().replace('.', '/') + "/R.java");
      Files.createDirectories(out.getParent());
      Files.write(out, sb.append("}\n").toString().getBytes("UTF-8"));
    }

    // Robolectric (binary resources mode) reads the manifest, package name, resources and assets from this apk
    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Properties props = new Properties();
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", pkg);
    try (OutputStream os = Files.newOutputStream(cfg)) { props.store(os, "generated by AarPrep"); }
    System.out.println("[AarPrep] " + mainAars.size() + " main AARs, " + testAars.size() + " test AARs, "
        + resDirs.size() + " res dirs, R for " + pkg + " + " + libRtxt.keySet());
  }

  // aapt (v1) cannot read some aapt2-era constructs found in AAR res/; they are rewritten in place:
  //  - <id name="x"/>                       -> <item type="id" name="x"/>
  //  - <attr name="android:foo" format=".."> -> format dropped (v1: "Attribute android:foo has already been defined")
  //  - <dimen name="x">30%</dimen>         -> <item type="dimen" format="fraction"> (v1: "Fraction types not allowed")
  //  - ids only created by "@+id/x" in some layout but referenced as "@id/x" earlier -> declared in values/aarprep_ids.xml
  static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]*\"\\s*)(/?)>");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern PLUS_ID = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
  static void sanitizeValues(Path res) throws IOException {
    TreeSet<String> ids = new TreeSet<>();
    try (var walk = Files.walk(res)) {
      for (Path f : (Iterable<Path>) walk::iterator) {
        if (!f.toString().endsWith(".xml") || Files.isDirectory(f)) continue;
        // The original text is kept so the file is only rewritten when something changed.
        String s = new String(Files.readAllBytes(f), "UTF-8"), t = s;
        Matcher pm = PLUS_ID.matcher(s);
        while (pm.find()) ids.add(pm.group(1));
        if (!f.getParent().getFileName().toString().startsWith("values")) continue;
        // Example: <dimen name="x">30%</dimen> becomes <item name="x" type="dimen"
        // format="fraction">30%</item>. A "%p" value is handled the same way.
        t = FRACTION_DIMEN.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Group 2 keeps the "/" of a self-closing tag. A paired <id>...</id> gets a closing
        // </item>.
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\"$1$2>").replace("</id>", "</item>");
        Matcher m = ATTR_TAG.matcher(t);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
          String tag = m.group();
          // Only android: attrs lose their format. The library's own attrs keep it.
          if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
          // quoteReplacement stops a "$" or "\" in the tag from being read as a group reference.
          m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        t = sb.toString();
        if (!t.equals(s)) Files.write(f, t.getBytes("UTF-8"));
      }
    }
    // With no "@+id" anywhere, no ids file is written.
    if (ids.isEmpty()) return;
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.createDirectories(res.resolve("values"));
    Files.write(res.resolve("values/aarprep_ids.xml"), sb.append("</resources>\n").toString().getBytes("UTF-8"));
  }

  // res dirs qualified -vNN with NN above the framework-res API level use attrs that framework-res lacks; aapt cannot
  // link them, so they are dropped (the runtime falls back to the unqualified resources).
  static final Pattern VQUAL = Pattern.compile("-v(\\d+)(?=-|$)");
  static void dropNewerQualifiers(Path res, int api) throws IOException {
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
      for (Path d : dirs) {
        Matcher m = VQUAL.matcher(d.getFileName().toString());
        // Only a whole -vNN qualifier matches: "values-night-v31" matches with 31, while "-v21x"
        // does not match. With api 30, values-v31 is deleted and values-v21 is kept.
        if (m.find() && Integer.parseInt(m.group(1)) > api) deleteTree(d);
      }
    }
  }

  static int frameworkApi(String aapt, String frameworkRes) throws Exception {
    Process p;
    try {
      // stderr is merged into the output, so an aapt error message appears in the exception below.
      p = new ProcessBuilder(aapt, "dump", "badging", frameworkRes).redirectErrorStream(true).start();
    } catch (IOException e) {
      throw new RuntimeException("cannot run '" + aapt + "': run `apt-get install -y aapt android-framework-res` first", e);
    }
    // The output is read to the end before waitFor, so a full pipe cannot stall aapt.
    String out = new String(p.getInputStream().readAllBytes());
    p.waitFor();
    // Example: "versionCode='30'" gives 30.
    Matcher m = Pattern.compile("versionCode='(\\d+)'").matcher(out);
    if (!m.find()) throw new RuntimeException("cannot read API level of " + frameworkRes + ":\n" + out);
    return Integer.parseInt(m.group(1));
  }

  static boolean keepClassEntry(String n) {
    // Each jar's manifest, module descriptor and META-INF/versions entries stay out of the shared
    // classes dir.
    return !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class") && !n.startsWith("META-INF/versions/");
  }

  static List<Path> readCp(Path f) throws IOException {
    List<Path> out = new ArrayList<>();
    // A missing classpath file counts as no AARs.
    if (!Files.exists(f)) return out;
    // Entries that are not .aar files are skipped. An empty file trims to a single blank entry,
    // which is skipped too.
    for (String e : new String(Files.readAllBytes(f)).trim().split(File.pathSeparator))
      if (e.endsWith(".aar")) out.add(Paths.get(e));
    return out;
  }

  static String manifestPackage(Path m) throws IOException {
    if (!Files.exists(m)) return null;
    // Takes the first package="..." in the manifest text, or null if there is none.
    Matcher mt = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(m)));
    return mt.find() ? mt.group(1) : null;
  }

  interface Filter { boolean keep(String name); }

  static void unzip(Path zip, Path dest, Filter f) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (f != null && !f.keep(e.getName())) continue;
        // An entry whose normalized path leaves dest, such as "../x", is skipped.
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        // Files.copy reads only the current entry from the zip stream.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (var s = Files.walk(from)) {
      for (Path p : (Iterable<Path>) s::iterator) {
        Path d = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(d);
        else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      // The reverse order deletes children before their parent directories.
      s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
    }
  }
}
