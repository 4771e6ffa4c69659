#!/usr/bin/env python3
"""Rewrites the README's list of excluded files (between markers) from target/excluded-why.txt and the pom's patterns."""
import re
pom = open("pom.xml").read()
pats = re.findall(r"<exclude>([^<]+)</exclude>", pom.split("<!-- BEGIN excluded -->")[1].split("<!-- END excluded -->")[0])
why = dict(l.rstrip("\n").split("\t", 1) for l in open("target/excluded-why.txt") if "\t" in l)
over = dict(l.rstrip("\n").split("\t", 1) for l in open("tools/exclusions/reasons.tsv") if "\t" in l)
lines = []
for p in pats:
    if p.endswith("/**"):
        d = p[:-3]
        ws = sorted({w for f, w in why.items() if f.startswith(d + "/") and w})
        first = ws[0] if ws else ""
        notes = "".join(f" `{f}`: {r}." for f, r in sorted(over.items()) if f.startswith(d + "/"))
        if all(f in over for f in why if f.startswith(d + "/")):
            lines.append(f"- `{p}`:{notes}")
        else:
            lines.append(f"- `{p}`: the whole folder does not compile yet (first error, e.g.: {first}).{notes}")
    else:
        if p in over:
            lines.append(f"- `{p}`: {over[p]}.")
        else:
            lines.append(f"- `{p}`: does not compile yet: {why.get(p, 'depends on an excluded file')}.")
rd = open("README.md").read()
rd = re.sub(r"(<!-- BEGIN excluded -->\n).*?(<!-- END excluded -->)", lambda m: m.group(1) + "\n".join(lines) + "\n" + m.group(2), rd, flags=re.S)
open("README.md", "w").write(rd)
print(len(lines))
