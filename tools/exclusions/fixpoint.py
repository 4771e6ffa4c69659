#!/usr/bin/env python3
"""Finds the set of sources that compile together: javac on everything, drop files with errors, repeat.
Run from the checkout root after `mvn generate-sources` (for the AARs and R); then patterns.py, readme_excl.py.
Prints the excluded files (relative to their source root) and writes them to target/excluded.txt."""
import os, re, subprocess, sys, tempfile
root = os.getcwd()
cpfile = "target/cp.txt"
if not os.path.exists(cpfile) or os.path.getmtime(cpfile) < os.path.getmtime("pom.xml"):
    subprocess.run(["mvn", "-B", "-q", "-o", "dependency:build-classpath", "-Dmdep.outputFile=" + cpfile], check=True)
import glob
cp = ":".join(sorted(glob.glob("target/aars/*/classes.jar") + glob.glob("target/aars/*/libs/*.jar"))) + ":" + open(cpfile).read().strip()
rsnap = tempfile.mkdtemp()
subprocess.run(["flock", "target/.genr.lock", "cp", "-r", "target/generated-sources/r", rsnap], check=True)
roots = ["src/main/java", "stubs", os.path.join(rsnap, "r")]
srcs = {}
for r in roots:
    for d, _, fs in os.walk(r):
        for f in fs:
            if not f.endswith(".java"): continue
            p = os.path.join(d, f); rel = os.path.relpath(p, r)
            if r == "stubs" and rel.startswith("server/"): continue
            if re.match(r"com/lanlevan/xiaodangyanxuan/R\$\w+\.java", rel): continue
            srcs[p] = rel
keep = set(srcs)
out = tempfile.mkdtemp()
excluded = []
why = {}
last = None
for it in range(60):
    lst = os.path.join(out, "files.txt")
    open(lst, "w").write("\n".join(sorted(keep)))
    p = subprocess.run(["javac", "-nowarn", "-proc:none", "-encoding", "UTF-8", "--release", "17", "-Xmaxerrs", "1000000",
                        "-cp", cp, "-d", os.path.join(out, "cls"), "@" + lst], capture_output=True, text=True)
    bad = set()
    for line in p.stderr.splitlines():
        m = re.match(r"^(\S+\.java):\d+: error: (.*)", line)
        if m:
            f = os.path.normpath(m.group(1)); bad.add(f); last = f
            why.setdefault(f, m.group(2))
        elif line.strip().startswith("symbol:") and why.get(last) == "cannot find symbol":
            why[last] = "cannot find symbol " + line.split(":", 1)[1].strip()
    bad &= keep
    print(f"round {it}: {len(keep)} files, {len(bad)} with errors", file=sys.stderr)
    if not bad:
        if p.returncode != 0:
            print(p.stderr[-3000:], file=sys.stderr); sys.exit(1)
        break
    for b in bad:
        if b.startswith(rsnap):
            print("ERROR in generated file " + b, file=sys.stderr); sys.exit(1)
    keep -= bad; excluded += sorted(bad)
rel = sorted(srcs[p] for p in srcs if p not in keep)
open("target/excluded.txt", "w").write("\n".join(rel) + "\n")
open("target/excluded-why.txt", "w").write("".join(f"{srcs[p]}\t{why.get(p, '')}\n" for p in srcs if p not in keep))
print("\n".join(rel))
