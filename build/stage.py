"""Stages what is compiled: src/main/java less the files named in build/excluded.txt, into target/staged-src.
usage: stage.py <project dir>"""
import os, shutil, sys

base = sys.argv[1]
src = os.path.join(base, "src", "main", "java")
out = os.path.join(base, "target", "staged-src")
excluded = set()
for line in open(os.path.join(base, "build", "excluded.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip()
    if line:
        excluded.add(line)
shutil.rmtree(out, ignore_errors=True)
kept = 0
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if rel in excluded or any(rel.startswith(e) for e in excluded if e.endswith("/")):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        os.link(os.path.join(root, f), os.path.join(out, rel))
        kept += 1
print("staged %d source files, %d excluded" % (kept, len(excluded)))
