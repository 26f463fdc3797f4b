#!/bin/sh
# One-time machine setup (Debian 12): Debian's aapt (v1), the API-29 framework-res.apk that it links
# against, and unzip and perl, which build/aapt.sh uses. Maven and JDK 17 are assumed present.
set -e
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || ! perl -MFile::Find -e1 2>/dev/null \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  apt-get install -y aapt android-framework-res unzip perl
fi
