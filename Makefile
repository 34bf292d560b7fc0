R = src/main/java/com/seldelor/rotarycar/parkinggame/R.java
FW = /usr/share/android-framework-res/framework-res.apk

all:
	mkdir -p target/gen target/classes
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FW) \
		-J target/gen -F target/parkinggame.ap_
	javac -d target/classes $(R)

# Every constant of R.java must have the number aapt gave its resource.
test: all
	awk -F '[ =;]+' '/=0x/ { if (NR == FNR) r[$$6] = $$7; else g[$$6] = $$7 } \
		END { for (k in r) if (r[k] == g[k]) p++; else { f++; print "FAIL " k } \
		for (k in g) if (!(k in r)) { f++; print "EXTRA " k } \
		printf "R: %d passed, %d failed\n", p, f; exit f > 0 }' $(R) target/gen/R.java

.PHONY: all test
