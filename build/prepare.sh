#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs' classes onto the class path and makes R
# (and the resource package Robolectric loads) from src/main/res and the AARs' resources with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
exec python3 build/resources.py
