"""Writes R classes with the app's ids: R.navigation in the app's R, each library's R from its AAR's R.txt,
and an R for every other package of the app whose code uses one.
usage: rclasses.py <project dir>"""
import os, re, sys

base = sys.argv[1]
t = os.path.join(base, "target")
gen = os.path.join(t, "generated-sources", "r")
APP = "at.beltavio.awm"
app_r_path = os.path.join(gen, *APP.split("."), "R.java")
app_r = open(app_r_path, encoding="utf-8").read()

# R.navigation.<graph> = R.xml.<graph>
nav = os.path.join(base, "src", "main", "res", "navigation")
if os.path.isdir(nav):
    graphs = sorted(f[:-4] for f in os.listdir(nav) if f.endswith(".xml"))
    body = "".join("        public static final int %s = R.xml.%s;\n" % (g, g) for g in graphs)
    app_r = app_r.rstrip()[:-1] + "    public static final class navigation {\n" + body + "    }\n}\n"
    open(app_r_path, "w", encoding="utf-8").write(app_r)

ids = {}
for line in open(os.path.join(t, "r-txt", "R.txt"), encoding="utf-8"):
    kind, typ, name, value = line.rstrip("\n").split(" ", 3)
    ids[(typ, name)] = (kind, value)

def write(pkg, text):
    d = os.path.join(gen, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write(text)

done = {APP}
for aar in sorted(os.listdir(os.path.join(t, "aar"))):
    d = os.path.join(t, "aar", aar)
    rtxt = os.path.join(d, "R.txt")
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
    if pkg in done:
        continue
    done.add(pkg)
    types = {}
    for line in open(rtxt, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in ids:
            continue
        kind, value = ids[(parts[1], parts[2])]
        types.setdefault(parts[1], []).append("        public static %s %s = %s;\n" % (
            "final int" if kind == "int" else "final int[]", parts[2], value.replace("{", "{ ").strip()))
    out = "package %s;\n\npublic final class R {\n" % pkg
    for typ in sorted(types):
        out += "    public static final class %s {\n%s    }\n" % (typ, "".join(types[typ]))
    write(pkg, out + "}\n")

# Packages of the app whose code uses an R: imported by name, or used unqualified in the package itself.
staged = os.path.join(t, "staged-src")
want = set()
for root, _, files in os.walk(staged):
    for f in files:
        s = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
        for m in re.finditer(r"^import\s+(at\.beltavio\.[\w.]+)\.R\b", s, re.M):
            want.add(m.group(1))
        for m in re.finditer(r"(?<![\w.])(at\.beltavio\.[\w.]+?)\.R\.\w+\.\w", s):
            want.add(m.group(1))
        pm = re.search(r"^package\s+([\w.]+)", s, re.M)
        if pm and re.search(r"(?<![\w.])R\.\w+\.\w", s) and not re.search(r"^import\s+[\w.]+\.R\s*;?\s*$", s, re.M):
            want.add(pm.group(1))
for pkg in sorted(want - done):
    if pkg.startswith("at.beltavio"):
        write(pkg, app_r.replace("package %s;" % APP, "package %s;" % pkg, 1))
