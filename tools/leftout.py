#!/usr/bin/env python3
"""Writes leftout.txt: every file of src/main/java and stubs/ that does not compile yet.

Compiles what is not left out, leaves out each file the compilers name in an error, and
repeats until the build compiles. Files named in tools/leftout-keep.txt (second copies of
a class) stay out. Usage: tools/leftout.py [build dir] [--write] [--from list]   (default /tmp/leftout-build)
With --from, the files on that list start out left out (faster when most of it still holds).
The list is written to <build dir>/leftout.txt, and with --write to leftout.txt as well.
"""
import os, re, shutil, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
argv = sys.argv[1:]
start = set()
if "--from" in argv:
    i = argv.index("--from")
    start = set(l.strip() for l in open(argv[i + 1]) if l.strip())
    del argv[i:i + 2]
args = [a for a in argv if a != "--write"]
build = os.path.abspath(args[0]) if args else "/tmp/leftout-build"
keep_file = "tools/leftout-keep.txt"
keep = set(l.strip() for l in open(keep_file) if l.strip() and not l.startswith("#")) if os.path.exists(keep_file) else set()
files = []
for top, cut in (("src/main/java", 3), ("stubs", 1)):
    for d, _, names in os.walk(top):
        for n in names:
            if n.endswith((".java", ".kt")):
                files.append(os.path.join(d, n))
by_compiled = {}
for f in files:
    by_compiled["/".join(f.split("/")[3 if f.startswith("src/") else 1:])] = f
candidates = set(files) - keep - start
pattern = re.compile(r"\[ERROR\] (?:file://)?" + re.escape(build) + r"/src/([^:\[]+\.(?:java|kt))")
leftout = os.path.join(build, "leftout.txt")
os.makedirs(build, exist_ok=True)
for round_ in range(60):
    with open(leftout, "w") as f:
        f.write("\n".join(sorted(set(files) - candidates)) + "\n")
    # classes of an earlier round would satisfy references to files left out since: start clean
    shutil.rmtree(os.path.join(build, "classes"), ignore_errors=True)
    r = subprocess.run(["mvn", "-B", "-q", "compile", "-Dbuild.dir=" + build, "-Dleftout=" + leftout],
                       capture_output=True, text=True)
    out = r.stdout + r.stderr
    bad = set(by_compiled[m] for m in pattern.findall(out) if m in by_compiled)
    print(f"round {round_}: {len(candidates)} in, {len(bad)} failing", flush=True)
    if r.returncode == 0:
        break
    if not bad:
        sys.stdout.write(out[-5000:])
        sys.exit("build failed with no file to leave out")
    candidates -= bad
if "--write" in sys.argv:
    with open("leftout.txt", "w") as f:
        f.write("\n".join(sorted(set(files) - candidates)) + "\n")
print(f"{len(candidates)} files compile, {len(files) - len(candidates)} left out")
