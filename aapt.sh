#!/bin/sh
# Runs in generate-sources, after maven-dependency-plugin copied every AAR to target/aar:
# unpacks the AARs, adds their classes to target/classes (so javac and surefire see them),
# and compiles the app's and the AARs' res/ and assets/ with aapt into target/resources.ap_
# (read by Robolectric) plus R.java for the app and for each library package that has resources.
set -e
cd "$(dirname "$0")"
T=target S= A= P=
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d $T/classes
  [ ! -s $d/R.txt ] || P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
for d in src/main $T/aar/*/; do   # app first: the first -S that defines a resource wins
  [ ! -d $d/res ] || S="$S -S $d/res"
  [ ! -d $d/assets ] || A="$A -A $d/assets"
done
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $S $A \
  -J $T/generated-sources/r --extra-packages "${P#:}" -F $T/resources.ap_
