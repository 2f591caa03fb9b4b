#!/usr/bin/env bash
# The one command: installs Debian's aapt/aapt2 if missing, then builds the app and runs its
# Robolectric tests. Extra arguments go to Maven (e.g. -DskipTests, -Dtest=NAME).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt2 >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt >/dev/null
fi
# Robolectric gives every test's app the file observers it asks for (Optimizely's among them) and the one
# test JVM keeps them: more than the kernel's default 128 inotify instances a user may hold.
[ "$(cat /proc/sys/fs/inotify/max_user_instances)" -ge 1024 ] || sysctl -qw fs.inotify.max_user_instances=1024 || true
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g}"
exec mvn -B verify "$@"
