#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the classes of every AAR that maven-dependency-plugin copied into target/aars/{main,test}
   into target/classes or target/test-classes (Maven puts no AAR on a class path).
2. Compiles each AAR's res and src/main/res with aapt2, links them against Debian's framework-res
   into target/resources.ap_ and writes the app's R (the manifest's package).
3. Writes an R class for each library package that has resources, with the final ids.
4. Writes com/android/tools/test_config.properties so that Robolectric finds the resources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

base, target = sys.argv[1], sys.argv[2]
aar_dirs = {"main": os.path.join(target, "classes"), "test": os.path.join(target, "test-classes")}
unpacked = os.path.join(target, "aar-unpacked")
cache = os.path.join(target, "res-cache")
gen = os.path.join(target, "generated-sources", "r")
for d in (unpacked, cache, gen, *aar_dirs.values()):
    os.makedirs(d, exist_ok=True)


def keep(name):
    if name.endswith("/") or name.endswith("module-info.class"):
        return False
    if name.startswith("META-INF/"):
        return name.endswith(".kotlin_module") or name.startswith("META-INF/services/")
    return True


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if keep(entry):
                out = os.path.join(dest, entry)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, "wb") as f:
                    f.write(jar.read(entry))


libraries = []  # (name, package, R.txt lines, compiled res zip or None)
for kind, dest in aar_dirs.items():
    folder = os.path.join(target, "aars", kind)
    if not os.path.isdir(folder):
        continue
    for aar in sorted(os.listdir(folder)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        home = os.path.join(unpacked, name)
        stamp = os.path.join(home, ".done-" + kind)
        if not os.path.exists(stamp):
            shutil.rmtree(home, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(folder, aar)) as z:
                z.extractall(home)
                for entry in z.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        extract_jar(z.read(entry), dest)
            open(stamp, "w").close()
        if kind != "main":
            continue
        manifest = open(os.path.join(home, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(home, "R.txt")
        lines = open(rtxt, encoding="utf-8").read().splitlines() if os.path.exists(rtxt) else []
        res = os.path.join(home, "res")
        compiled = None
        if os.path.isdir(res) and any(files for _, _, files in os.walk(res)):
            compiled = os.path.join(cache, name + ".zip")
            if not os.path.exists(compiled):
                subprocess.run(["aapt2", "compile", "--dir", res, "-o", compiled], check=True)
        libraries.append((name, package, lines, compiled))

app_manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
app_package = re.search(r'package="([^"]+)"', open(app_manifest, encoding="utf-8").read()).group(1)
app_zip = os.path.join(cache, "app.zip")
if os.path.exists(app_zip):
    os.remove(app_zip)
app_res = os.path.join(base, "src", "main", "res")
subprocess.run(["aapt2", "compile", "--dir", app_res, "-o", app_zip], check=True)

rtxt = os.path.join(target, "R.txt")
apk = os.path.join(target, "resources.ap_")
link = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", app_manifest, "--auto-add-overlay",
        "--no-version-vectors", "--java", gen, "--output-text-symbols", rtxt, "-o", apk]
assets = os.path.join(base, "src", "main", "assets")
if os.path.isdir(assets):
    link += ["-A", assets]
for _, _, _, compiled in libraries:
    if compiled:
        link += ["-R", compiled]
link += ["-R", app_zip]
subprocess.run(link, check=True)

# Final ids by (type, name) from the app's R.txt.
final = {}
for line in open(rtxt, encoding="utf-8"):
    parts = line.split(None, 3)
    if len(parts) == 4:
        final[(parts[1], parts[2])] = (parts[0], parts[3].strip())

written = {app_package}
for name, package, lines, _ in libraries:
    if package in written or not lines:
        continue
    written.add(package)
    types = {}
    for line in lines:
        parts = line.split(None, 3)
        if len(parts) == 4 and (parts[1], parts[2]) in final:
            types.setdefault(parts[1], {})[parts[2]] = final[(parts[1], parts[2])]
    out = [f"package {package};", "", "public final class R {"]
    for rtype in sorted(types):
        out.append(f"  public static final class {rtype} {{")
        for field, (jtype, value) in types[rtype].items():
            if jtype == "int[]":
                out.append(f"    public static final int[] {field} = {{ {value.strip('{} ')} }};")
            else:
                out.append(f"    public static final int {field} = {value};")
        out.append("  }")
    out.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write("\n".join(out) + "\n")

config = os.path.join(aar_dirs["test"], "com", "android", "tools", "test_config.properties")
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, "w", encoding="utf-8") as f:
    f.write(f"android_resource_apk={apk}\n")
