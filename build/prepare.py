#!/usr/bin/env python3
"""Build step run by Maven at generate-sources: prepare.py OUT_DIR

1. Copies src/main/java and the library stand-ins of stubs/ (not stubs/server) into OUT/src, leaving out the files
   named in build/left-out.txt, every *.2.kt, and the given R.java files that aapt2 writes anew.
2. Unpacks each AAR that Maven copied to OUT/aars/{main,test}: classes.jar, libs/*.jar and META-INF/*.kotlin_module
   go to OUT/classes (OUT/test-classes for test AARs), res/ to OUT/aar/NAME/res.
3. Pins every id of the given R.java files (styleable-only attrs included) in OUT/stable-ids.txt, compiles
   src/main/res and each AAR's res with Debian's aapt2, links them into OUT/resources.ap_ and writes R for the app's
   packages and each library package into OUT/src.
4. Writes com/android/tools/test_config.properties for Robolectric into OUT/test-classes.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
JAVA = os.path.join(ROOT, "src/main/java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.pribedor.tv"
APP_PACKAGES = ["com.pribedor.common", "cn.pribedor.videoplayer", "com.pribedor.applogcat"]
# Given R classes that aapt2 writes anew (splitties' colour R compiles as given).
GIVEN_R = ["com/pribedor/tv/R.java", "com/pribedor/common/R.java", "cn/pribedor/videoplayer/R.java",
           "com/pribedor/applogcat/R.java", "androidx/recyclerview/R.java", "androidx/lifecycle/runtime/R.java"]


def left_out():
    names = set()
    with open(os.path.join(ROOT, "build/left-out.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line)
    return names


def sync_sources():
    """Mirror the compiled sources into OUT/src; a file is rewritten only when it changed."""
    skip = left_out() | set(GIVEN_R)
    wanted = {}
    for base, prefix in ((JAVA, ""), (os.path.join(ROOT, "stubs"), "stubs/")):
        for d, dirs, files in os.walk(base):
            if prefix and os.path.relpath(d, base).split(os.sep)[0] == "server":
                continue
            for name in files:
                path = os.path.join(d, name)
                rel = os.path.relpath(path, base)
                if not name.endswith((".kt", ".java")) or name.endswith(".2.kt") or prefix + rel in skip:
                    continue
                wanted[rel] = path
    dest = os.path.join(OUT, "src")
    for d, dirs, files in os.walk(dest):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), dest)
            if rel not in wanted and not rel.endswith("/R.java"):
                os.remove(os.path.join(d, name))
    for rel, path in wanted.items():
        target = os.path.join(dest, rel)
        if os.path.exists(target) and os.path.getmtime(target) >= os.path.getmtime(path):
            continue
        os.makedirs(os.path.dirname(target), exist_ok=True)
        shutil.copy2(path, target)


def manifest_package(data):
    m = re.search(rb'package="([^"]+)"', data)
    return m.group(1).decode() if m else None


def unpack_jar(jar, classes):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry in ("META-INF/MANIFEST.MF", "module-info.class") \
                    or entry.startswith("META-INF/versions/"):
                continue
            target = os.path.join(classes, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(z.read(entry))


def unpack_aars(kind, classes):
    """Returns [(name, res dir or None, package)] of the AARs in OUT/aars/KIND."""
    found = []
    folder = os.path.join(OUT, "aars", kind)
    if not os.path.isdir(folder):
        return found
    for name in sorted(os.listdir(folder)):
        if not name.endswith(".aar"):
            continue
        aar = os.path.join(folder, name)
        base = os.path.join(OUT, "aar", name[:-4])
        stamp = os.path.join(base, ".unpacked")
        with zipfile.ZipFile(aar) as z:
            package = manifest_package(z.read("AndroidManifest.xml"))
            fresh = os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar)
            if not fresh:
                shutil.rmtree(base, ignore_errors=True)
                os.makedirs(base)
                for entry in z.namelist():
                    if entry.endswith("/"):
                        continue
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar = os.path.join(base, entry.replace("/", "_"))
                        with open(jar, "wb") as f:
                            f.write(z.read(entry))
                        unpack_jar(jar, classes)
                    elif entry.startswith("res/"):
                        z.extract(entry, base)
                open(stamp, "w").close()
        res = os.path.join(base, "res")
        found.append((name[:-4], res if os.path.isdir(res) else None, package))
    return found


def stable_ids():
    """Every `type/name = id` of the given R.java files, and the attrs that only a styleable names."""
    ids = {}
    number = r"(0x[0-9a-fA-F]+|\d+)"
    for rel in GIVEN_R + ["splitties/material/colors/R.java"]:
        text = open(os.path.join(JAVA, rel), encoding="utf-8").read()
        heads = list(re.finditer(r"static final class (\w+)\s*\{", text))
        for i, head in enumerate(heads):
            kind = head.group(1)
            body = text[head.end():heads[i + 1].start() if i + 1 < len(heads) else len(text)]
            if kind == "styleable":
                arrays = {m.group(1): [int(v, 0) for v in re.findall(number, m.group(2))]
                          for m in re.finditer(r"int\[\] (\w+)\s*=\s*(?:new int\[\]\s*)?\{([^}]*)\}", body)}
                for m in re.finditer(r"static int (\w+)\s*=\s*" + number + ";", body):
                    for array, values in arrays.items():
                        attr, index = m.group(1)[len(array) + 1:], int(m.group(2), 0)
                        if m.group(1).startswith(array + "_") and not attr.startswith("android_") \
                                and index < len(values):
                            ids[("attr", attr)] = values[index]
                continue
            for m in re.finditer(r"static int (\w+)\s*=\s*" + number + ";", body):
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    path = os.path.join(OUT, "stable-ids.txt")
    with open(path, "w") as f:
        for (kind, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
            f.write(f"{APP_PACKAGE}:{kind}/{name} = 0x{value:08x}\n")
    return path


def aapt2(*args):
    run = subprocess.run(["aapt2", *args], capture_output=True, text=True)
    if run.returncode:
        sys.stderr.write(run.stdout + run.stderr)
        sys.exit("aapt2 " + args[0] + " failed")


def link_resources(libraries):
    compiled = os.path.join(OUT, "res")
    os.makedirs(compiled, exist_ok=True)
    zips = []
    for name, res, _ in libraries:
        if res:
            z = os.path.join(compiled, name + ".zip")
            if not os.path.exists(z) or os.path.getmtime(z) < os.path.getmtime(os.path.join(res, "..", ".unpacked")):
                aapt2("compile", "--dir", res, "-o", z)
            zips.append(z)
    app_res = os.path.join(ROOT, "src/main/res")
    if os.path.isdir(app_res):
        z = os.path.join(compiled, "app.zip")
        aapt2("compile", "--dir", app_res, "-o", z)
        zips.append(z)
    packages = sorted({p for _, _, p in libraries if p} | set(APP_PACKAGES) | {"androidx.lifecycle.runtime"})
    args = ["link", "-o", os.path.join(OUT, "resources.ap_"), "-I", FRAMEWORK,
            "--manifest", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "--auto-add-overlay",
            "--java", os.path.join(OUT, "src"), "--extra-packages", ":".join(packages),
            "--stable-ids", stable_ids()]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        args += ["-A", assets]
    for z in zips:
        args += ["-R", z]
    aapt2(*args)


def test_config():
    folder = os.path.join(OUT, "test-classes/com/android/tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n")
        f.write(f"android_resource_apk={OUT}/resources.ap_\n")
        f.write(f"android_merged_assets={ROOT}/src/main/assets\n")
        f.write(f"android_custom_package={APP_PACKAGE}\n")


def main():
    sync_sources()
    libraries = unpack_aars("main", os.path.join(OUT, "classes"))
    unpack_aars("test", os.path.join(OUT, "test-classes"))
    link_resources(libraries)
    test_config()


if __name__ == "__main__":
    main()
