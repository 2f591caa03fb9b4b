#!/usr/bin/env python3
"""Dev-time tool: flatten the Android dependency graph into fixed Maven dependency lists.

Why: androidx POMs are written by Gradle for Gradle.  They pin sibling modules with
strict ranges like [1.7.5] (Maven then fails: "Could not resolve version conflict"),
and Kotlin-multiplatform modules (compose, lifecycle 2.8, collection, ...) name AAR
dependencies without <type>aar</type>, so Maven looks for a .jar that does not exist.
This tool reads the POMs itself, resolves versions the Gradle way (highest requested
version wins, <dependencyManagement> entries of a module act as constraints on modules
that are in the graph anyway), and writes two poms whose dependencies are a flat,
fully pinned list, every androidx / AAR entry with <exclusions>*:*</exclusions>:

  android-libs/pom.xml       closure of the main roots
  android-test-libs/pom.xml  closure of main+test roots minus the main closure

Usage: python3 tools/resolve-aars.py tools/aar-roots.txt   (run from the repo root)
Only needs `mvn` (it downloads missing POMs with dependency:resolve, type pom).
Re-run it after changing tools/aar-roots.txt; commit the generated poms.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

REPO = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"

# groups whose POMs we flatten ourselves; everything else (kotlin, kotlinx, dagger,
# guava, jspecify, ...) is left to Maven's normal transitive resolution
def flattened(g, a, packaging):
    # kotlinx-coroutines-play-services (a jar) names play-services-tasks without <type>aar</type>
    return (g.startswith("androidx.") or g.startswith("com.google.android.") or packaging == "aar"
            or a == "kotlinx-coroutines-play-services")

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": -4, "beta": -3, "rc": -2, "snapshot": -5}.get(re.sub(r"\d+$", "", q), -1)
            n = re.search(r"(\d+)$", q)
            out.append((rank, int(n.group(1)) if n else 0, q))
    while out and out[-1] == (2, 0, ""):
        out.pop()
    return out

def vmax(a, b):
    if a is None: return b
    if b is None: return a
    return a if vkey(a) >= vkey(b) else b

def clean_version(v):
    v = v.strip()
    m = re.fullmatch(r"\[([^,\]]+)\]", v) or re.fullmatch(r"\[([^,\]]+),\s*\1\]", v)
    if m: return m.group(1)
    m = re.fullmatch(r"[\[\(]([^,]*),([^\]\)]*)[\]\)]", v)
    if m: return m.group(1) or m.group(2)
    return v

def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs: return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    f'<groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
        r = subprocess.run(["mvn", "-B", "-q", "-f", os.path.join(d, "pom.xml"),
                            "dependency:resolve", "-Dmdep.failOnMissingClassifierArtifact=false"],
                           capture_output=True, text=True)
    for x in gavs:
        if not os.path.exists(pom_path(*x)):
            print(f"WARNING: no POM served for {':'.join(x)}", file=sys.stderr)

_cache = {}
def read_pom(g, a, v):
    key = (g, a, v)
    if key in _cache: return _cache[key]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        _cache[key] = None
        return None
    root = ET.parse(p).getroot()
    def t(el, name, default=None):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else default
    props = {"project.version": v, "project.groupId": g, "version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def interp(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    def deplist(parent):
        out = []
        if parent is None: return out
        for d in parent.findall(NS + "dependency"):
            dg, da, dv = interp(t(d, "groupId")), interp(t(d, "artifactId")), interp(t(d, "version"))
            out.append(dict(g=dg, a=da, v=clean_version(dv) if dv else None,
                            type=t(d, "type", "jar"), scope=t(d, "scope", "compile"),
                            optional=t(d, "optional", "false") == "true"))
        return out
    info = dict(packaging=t(root, "packaging", "jar"),
                deps=deplist(root.find(NS + "dependencies")),
                constraints=deplist(root.find(NS + "dependencyManagement/" + NS + "dependencies")))
    _cache[key] = info
    return info

EXCLUDE = set()

def pinned(pins, ga):
    return pins.get(ga) or pins.get((ga[0], "*"))

def resolve(roots, pins):
    best = {}
    for g, a, v in roots:
        best[(g, a)] = vmax(best.get((g, a)), v)
    best.update({ga: v for ga, v in pins.items() if ga[1] != "*"})
    for ga in list(best):
        if pinned(pins, ga): best[ga] = pinned(pins, ga)
    while True:
        changed = False
        seen, order, queue = set(), [], [(g, a) for g, a, _ in roots]
        constraints = defaultdict(lambda: None)
        # expand graph at current best versions
        while queue:
            ga = queue.pop(0)
            if ga in seen: continue
            seen.add(ga); order.append(ga)
            v = best[ga]
            info = read_pom(ga[0], ga[1], v)
            if info is None:
                fetch([(ga[0], ga[1], v)])
                info = read_pom(ga[0], ga[1], v)
            if info is None or not flattened(ga[0], ga[1], info["packaging"]):
                continue
            for c in info["constraints"]:
                if c["v"]: constraints[(c["g"], c["a"])] = vmax(constraints[(c["g"], c["a"])], c["v"])
            todo = []
            for d in info["deps"]:
                if d["scope"] not in ("compile", "runtime") or d["optional"] or not d["v"]:
                    continue
                dga = (d["g"], d["a"])
                if dga in EXCLUDE: continue
                nv = pinned(pins, dga) or vmax(best.get(dga), d["v"])
                if nv != best.get(dga):
                    best[dga] = nv; changed = True
                if dga not in seen:
                    queue.append(dga); todo.append((d["g"], d["a"], nv))
            fetch(todo)
        for ga in seen:
            c = constraints[ga]
            if c and not pinned(pins, ga) and vmax(best[ga], c) != best[ga]:
                best[ga] = c; changed = True
        if not changed:
            return [(g, a, best[(g, a)]) for g, a in order]

def entry(g, a, v):
    info = read_pom(g, a, v)
    packaging = info["packaging"] if info else "jar"
    if packaging == "pom":
        return None, packaging   # KMP root without an artifact: its deps are listed themselves
    flat = flattened(g, a, packaging)
    typ = "" if packaging in ("jar", "bundle") else f"<type>{packaging}</type>"
    excl = ("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
            if flat else "")
    return (f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
            f"{typ}{excl}</dependency>"), packaging

POM = """<?xml version="1.0" encoding="UTF-8"?>
<!-- GENERATED by tools/resolve-aars.py from tools/aar-roots.txt: do not edit by hand -->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <parent><groupId>com.torvilor.build</groupId><artifactId>netgearup-parent</artifactId><version>1.0-SNAPSHOT</version></parent>
  <artifactId>{aid}</artifactId>
  <description>{desc}</description>
  <dependencies>
{deps}
  </dependencies>
  <build>
    <plugins>
      <plugin><groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId></plugin>
      <plugin><groupId>org.codehaus.mojo</groupId><artifactId>exec-maven-plugin</artifactId></plugin>
    </plugins>
  </build>
</project>
"""

def main():
    roots = {"main": [], "test": []}
    pins = {}
    section = "main"
    for line in open(sys.argv[1]):
        line = line.split("#")[0].strip()
        if not line: continue
        if line in ("[main]", "[test]", "[pins]", "[exclude]"):
            section = line[1:-1]; continue
        if section == "exclude":
            EXCLUDE.add(tuple(line.split(":")[:2])); continue
        g, a, v = line.split(":")
        if section == "pins": pins[(g, a)] = v
        else: roots[section].append((g, a, v))
    fetch(roots["main"] + roots["test"])
    joint = resolve(roots["main"] + roots["test"], pins)
    jv = {(g, a): v for g, a, v in joint}
    main = resolve([(g, a, jv[(g, a)]) for g, a, _ in roots["main"]], {**pins, **jv})
    main_ga = {(g, a) for g, a, _ in main}
    test = [x for x in joint if (x[0], x[1]) not in main_ga]
    for name, lst, desc in (("android-libs", main, "AAR classes (main) unpacked into target/classes"),
                            ("android-test-libs", test, "AAR classes (tests only) unpacked into target/classes")):
        lines, kinds = [], defaultdict(int)
        for g, a, v in sorted(lst):
            e, k = entry(g, a, v)
            kinds[k] += 1
            if e: lines.append(e)
        os.makedirs(name, exist_ok=True)
        with open(os.path.join(name, "pom.xml"), "w") as f:
            f.write(POM.format(aid=name, desc=desc, deps="\n".join(lines)))
        print(f"{name}: {dict(kinds)}")

if __name__ == "__main__":
    main()
