import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Build helper run by app/pom.xml after aapt: makes the inner classes of the app's R non-final and
 * writes, for each AAR package, an R whose inner classes extend the app's, so that library code
 * (and butterknife.R.id.x) reads the one merged set of ids.
 * Args: generated-sources dir, app package, unpacked AARs dir.
 */
public class GenLibraryR {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        String appPackage = args[1];
        Path appR = out.resolve(appPackage.replace('.', '/')).resolve("R.java");
        String source = new String(Files.readAllBytes(appR), StandardCharsets.UTF_8);
        source = source.replaceAll("public static final class (\\w+)", "public static class $1");
        Files.write(appR, source.getBytes(StandardCharsets.UTF_8));

        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+)").matcher(source);
        while (m.find()) {
            types.add(m.group(1));
        }
        TreeSet<String> packages = new TreeSet<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[2]))) {
            for (Path aar : aars) {
                Path manifest = aar.resolve("AndroidManifest.xml");
                if (!Files.exists(manifest)) {
                    continue;
                }
                Matcher p = pkg.matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
                if (p.find() && !p.group(1).equals(appPackage)) {
                    packages.add(p.group(1));
                }
            }
        }
        for (String library : packages) {
            StringBuilder r = new StringBuilder("package ").append(library).append(";\n\npublic final class R {\n");
            for (String type : types) {
                r.append("    public static final class ").append(type).append(" extends ")
                        .append(appPackage).append(".R.").append(type).append(" {}\n");
            }
            r.append("}\n");
            Path dir = out.resolve(library.replace('.', '/'));
            Files.createDirectories(dir);
            Files.write(dir.resolve("R.java"), r.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
