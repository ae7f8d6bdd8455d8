"""Declares the framework resources newer than API 29 that libraries use (attr, color, dimen, id, string...)
with their real public ids, read from android.R$* in the android-all jar, less what framework-res.apk holds.
usage: extrafw.py <android-all jar> <framework-res.apk> <out dir>"""
import os, re, subprocess, sys

jar, fw, out = sys.argv[1:4]
have = set()
for line in subprocess.run(["aapt", "dump", "resources", fw], capture_output=True, text=True).stdout.splitlines():
    m = re.search(r"(?:spec )?resource 0x[0-9a-f]+ android:\^?([\w-]+?)(?:-private)?/([\w.]+)", line)
    if m:
        have.add((m.group(1), m.group(2).replace(".", "_")))
types = {"attr": '<attr name="%s" format="reference|color|float|dimension|integer|string|boolean|fraction"/>',
         "color": '<color name="%s">#ff000000</color>', "dimen": '<dimen name="%s">0dp</dimen>',
         "id": '<item type="id" name="%s"/>', "string": '<string name="%s">-</string>',
         "integer": '<integer name="%s">0</integer>', "bool": '<bool name="%s">false</bool>'}
res, pub = [], []
for t, tmpl in types.items():
    p = subprocess.run(["javap", "-constants", "-cp", jar, "android.R$" + t], capture_output=True, text=True).stdout
    for m in re.finditer(r"public static final int (\w+) = (-?\d+);", p):
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        if (t, name) in have or name.startswith("__removed"):
            continue
        res.append(tmpl % name)
        pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, name, rid))
os.makedirs(os.path.join(out, "res", "values"), exist_ok=True)
with open(os.path.join(out, "res", "values", "values.xml"), "w") as f:
    f.write("<resources>\n" + "\n".join(res) + "\n</resources>\n")
with open(os.path.join(out, "res", "values", "public.xml"), "w") as f:
    f.write("<resources>\n" + "\n".join(pub) + "\n</resources>\n")
with open(os.path.join(out, "AndroidManifest.xml"), "w") as f:
    f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
