#!/usr/bin/env python3
"""Stages the compile tree that the app module builds (kotlin-maven-plugin has no exclude setting).

Usage: stage.py SRC STUBS NOT_BUILT OUT
Hard-links every .java/.kt file of SRC (src/main/java) and of STUBS (stubs/) into OUT/java, except
the files that NOT_BUILT lists (one path relative to SRC a line; a line ending in '/' names a whole
folder; '#' starts a comment).  The Lombok class goes to OUT/lombok, which the build delomboks.
"""
import os
import shutil
import sys

LOMBOK = {'com/torvilor/netgearup/core/app/NetgearUpApp.java'}


def main():
    src, stubs, listed, out = sys.argv[1:5]
    files, folders = set(), []
    for line in open(listed):
        line = line.split('#', 1)[0].strip()
        if line.endswith('/'):
            folders.append(line)
        elif line:
            files.add(line)
    shutil.rmtree(out, ignore_errors=True)
    # delombok's output of a run whose Lombok class has since left the build
    shutil.rmtree(os.path.join(os.path.dirname(out), 'generated-sources', 'delombok'), ignore_errors=True)
    os.makedirs(out + '/java')
    os.makedirs(out + '/lombok')
    count = {'built': 0, 'left out': 0}
    seen = set()
    for root, left_out in ((src, True), (stubs, False)):
        for d, _, names in os.walk(root):
            for name in names:
                if not name.endswith(('.java', '.kt')):
                    continue
                path = os.path.join(d, name)
                rel = os.path.relpath(path, root)
                if left_out and (rel in files or any(rel.startswith(f) for f in folders)):
                    seen.add(rel)
                    count['left out'] += 1
                    continue
                dest = os.path.join(out, 'lombok' if left_out and rel in LOMBOK else 'java', rel)
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.link(path, dest)
                count['built'] += 1
    stale = sorted(files - seen)
    if stale:
        print('not-built list names files that do not exist:', ', '.join(stale[:10]), file=sys.stderr)
    print('staged', count)


if __name__ == '__main__':
    main()
