#!/usr/bin/env bash
# Run by the build before compile: packages src/main/res with aapt into target/resources.ap_,
# every id held at its value in R.java through a values/public.xml written from R.java,
# and unpacks the classes of androidx.test:monitor (an AAR) for the tests.
# $1: the local Maven repository; $2: the version of android-all.
set -e
rm -rf target/res target/monitor && mkdir -p target/monitor && cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
  /class [a-z]+ \{/ { type = $5 }
  / int / { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    print "  <public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/kg/flypost/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/resources.ap_ \
  -I "$1/org/robolectric/android-all/$2/android-all-$2.jar"
cd target/monitor && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
