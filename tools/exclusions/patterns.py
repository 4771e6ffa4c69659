#!/usr/bin/env python3
"""Collapses target/excluded.txt into folder patterns where a whole folder (with its subfolders) is out,
and writes them into pom.xml between the BEGIN/END markers."""
import os, re
ex = set(open("target/excluded.txt").read().split())
allf = set()
for r in ["src/main/java", "stubs", "target/generated-sources/r"]:
    for d, _, fs in os.walk(r):
        for f in fs:
            if f.endswith(".java"):
                rel = os.path.relpath(os.path.join(d, f), r)
                if r == "stubs" and rel.startswith("server/"): continue
                if re.match(r"com/lanlevan/xiaodangyanxuan/R\$\w+\.java", rel): continue
                allf.add(rel)
def full(dirp):
    fs = [f for f in allf if f.startswith(dirp + "/")]
    return fs and all(f in ex for f in fs)
pats = set()
for f in ex:
    d = os.path.dirname(f); best = None
    while d:
        if full(d): best = d
        d = os.path.dirname(d)
    pats.add(best + "/**" if best else f)
pats = sorted(pats)
pom = open("pom.xml").read()
body = "".join(f"            <exclude>{p}</exclude>\n" for p in pats)
pom = re.sub(r"(<!-- BEGIN excluded -->\n).*?(\s*<!-- END excluded -->)", lambda m: m.group(1) + body.rstrip("\n") + m.group(2), pom, flags=re.S)
open("pom.xml", "w").write(pom)
print(len(pats), "patterns")
