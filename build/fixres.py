"""Rewrites what Debian's aapt v1 rejects in AAR and app resources (see shared notes in README).
usage: fixres.py aar|app <res dir>"""
import os, re, sys

mode, res = sys.argv[1], sys.argv[2]

if mode == "app" and os.path.isdir(os.path.join(res, "navigation")):
    os.makedirs(os.path.join(res, "xml"), exist_ok=True)
    for f in os.listdir(os.path.join(res, "navigation")):
        os.replace(os.path.join(res, "navigation", f), os.path.join(res, "xml", f))
    os.rmdir(os.path.join(res, "navigation"))

macros = {}
for d in os.listdir(res):
    if d.startswith("values"):
        for f in os.listdir(os.path.join(res, d)):
            s = open(os.path.join(res, d, f), encoding="utf-8").read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
                macros[m.group(1)] = m.group(2).strip()

def styleable(m):
    return re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>', lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(0))

for d in os.listdir(res):
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        if not f.endswith(".xml"):
            continue
        s = o = open(p, encoding="utf-8").read()
        if d.startswith("values"):
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, s, flags=re.S)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
        if d.split("-")[0] in ("layout", "xml", "menu", "navigation"):
            s = re.sub(r'"@id/', '"@+id/', s)
        if mode == "app":
            s = s.replace("@navigation/", "@xml/")
        for k, v in macros.items():
            s = s.replace("@macro/" + k + '"', v + '"').replace("@macro/" + k + "<", v + "<")
        if s != o:
            open(p, "w", encoding="utf-8").write(s)
