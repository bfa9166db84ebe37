#!/usr/bin/env bash
# Starts the stand-ins for the app's two servers: the API (api.js, API_PORT, default 8088) and the
# location stream (stream.js, STREAM_PORT, default 8089), both on 127.0.0.1, with the data file
# STUB_DATA (default stubs/data/school.json). Each prints its address when listening. Stopping this
# script (Ctrl-C, kill) stops both; if either exits, the other is stopped too.
[ -z "$STUB_DATA" ] || export STUB_DATA="$(realpath "$STUB_DATA")"
cd "$(dirname "$0")" || exit 1
[ -d node_modules ] || npm ci --no-audit --no-fund || exit 1
node api.js & api=$!
node stream.js & stream=$!
trap 'kill $api $stream 2>/dev/null' EXIT
trap 'exit 143' INT TERM
wait -n
