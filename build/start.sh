#!/usr/bin/env bash
# Starts the stand-in servers (stubs/server), then the app under Robolectric, its host here, and
# prints the screen that it reached. The servers stop when this script ends.
set -euo pipefail
cd "$(dirname "$0")/.."
stubs/server/start.sh &
servers=$!
trap 'kill $servers 2>/dev/null' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/8088) 2>/dev/null; do sleep 0.5; done
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
