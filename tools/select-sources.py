#!/usr/bin/env python3
"""select-sources.py: copies the compiled subset of src/main/java (chosen in compile.list) and all of stubs/libs to
target/selected-src, and prints how many of the first commit's .kt/.java files are compiled.
compile.list: one entry a line, a glob under src/main/java ("**" = any folders, "*" = any name
part); a line "-glob" leaves the matching files out; "#" starts a comment.
Usage: select-sources.py <project basedir>
"""
import os, re, shutil, subprocess, sys

base = sys.argv[1]
src, out = os.path.join(base, 'src/main/java'), os.path.join(base, 'target/selected-src')

def pattern(glob):
    rx = re.escape(glob).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
    return re.compile(rx + '$')

includes, excludes = [], []
for line in open(os.path.join(base, 'compile.list')):
    line = line.split('#', 1)[0].strip()
    if line:
        (excludes if line.startswith('-') else includes).append(pattern(line.lstrip('-').strip()))

def files(root):
    for d, _, names in os.walk(root):
        for n in names:
            if n.endswith(('.kt', '.java')):
                yield os.path.relpath(os.path.join(d, n), root)

chosen = sorted(p for p in files(src)
                if any(r.match(p) for r in includes) and not any(r.match(p) for r in excludes))
shutil.rmtree(out, ignore_errors=True)
for root, paths in ((src, chosen), (os.path.join(base, 'stubs/libs'), None)):
    if not os.path.isdir(root):
        continue
    for p in paths if paths is not None else files(root):
        os.makedirs(os.path.dirname(os.path.join(out, p)), exist_ok=True)
        shutil.copy2(os.path.join(root, p), os.path.join(out, p))
try:
    first = subprocess.run(['git', '-C', base, 'rev-list', '--max-parents=0', 'HEAD'],
                           capture_output=True, text=True, check=True).stdout.split()[-1]
    old = subprocess.run(['git', '-C', base, 'ls-tree', '-r', '--name-only', first, 'src/main/java'],
                         capture_output=True, text=True, check=True).stdout.split('\n')
    old = {os.path.relpath(p, 'src/main/java') for p in old if p.endswith(('.kt', '.java'))}
    print(f'select: compiling {len(old.intersection(chosen))} of the first commit\'s {len(old)} .kt/.java files'
          f' ({len(chosen)} selected from src/main/java)')
except (subprocess.CalledProcessError, IndexError, FileNotFoundError):
    print(f'select: compiling {len(chosen)} files of src/main/java')
