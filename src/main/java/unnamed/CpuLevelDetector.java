/*
 * Rates the device's CPU on a small integer scale from its core count and the highest per-core
 * maximum frequency read from sysfs. computeLevel first calls readCpuFrequencies, which fills
 * cpuCount, maxFreq, minFreq and avgFreq. It then turns maxFreq and cpuCount into two scores and
 * stores their weighted sum in level. The frequency fields are never reset, so a second call keeps
 * the extremes found by the first.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class CpuLevelDetector {

    public int cpuCount;
    public float avgFreq = Float.MAX_VALUE;
    public float maxFreq = 0.0f;
    public float minFreq = Float.MAX_VALUE;
    public int level = -1;

    public float[] highLevelTable = { 1.9f, 1.8f, 1.7f, 1.5f, 1.4f, 1.2f, 1.0f, 0.9f, 0.8f };
    public float[] lowLevelTable = { 2.4f, 2.2f, 2.0f, 1.8f, 1.5f, 1.3f, 1.2f, 1.0f, 0.9f };

    public void computeLevel() {
        readCpuFrequencies();
            // Devices with 8 or more cores are judged against the lower thresholds of
            // highLevelTable, so the same frequency earns them a higher freqScore.
            float[] table = cpuCount >= 8 ? highLevelTable : lowLevelTable;
            // minus stays at the table length, 9, when maxFreq is below every threshold. That
            // includes the case where no frequency file was read and maxFreq is still 0, which
            // gives the lowest freqScore of 1.
            int minus = table.length;
            for (int i = 0; i < table.length; i++) {
                if (maxFreq >= table[i]) {
                    minus = i;
                    break;
                }
            }
            int freqScore = 10 - minus;
            int coreScore = 0;
            if (cpuCount >= 16) {
                coreScore = 10;
            } else if (cpuCount >= 8) {
                coreScore = 9;
            } else if (cpuCount >= 6) {
                coreScore = 8;
            } else if (cpuCount >= 4) {
                coreScore = 6;
            } else if (cpuCount >= 2) {
                coreScore = 4;
            } else {
                coreScore = 0;
            }

            // The two scores are weighted 60/40 and the result is truncated. With 8 cores and a
            // maxFreq of 2.0, highLevelTable[0] matches, so freqScore is 10, coreScore is 9 and
            // level is (int)(6 + 3.6) = 9.
            level = (int)(freqScore * 0.6f + coreScore * 0.4f);
    }

    public final void readCpuFrequencies() {
        cpuCount = Runtime.getRuntime().availableProcessors();
        if (cpuCount <= 0) return;
        BufferedReader br = null;
        FileReader fileReader = null;
        try {
            float[] cpus = new float[cpuCount];
            float sum = 0;
            for (int i = 0; i < cpuCount; i++) {
                File file = new File("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq");
                if (!file.exists()) {
                    continue;
                }
                fileReader = new FileReader(file);
                br = new BufferedReader(fileReader);
                String line;
                if((line = br.readLine()) != null) {// Read the first line.
                    // The file holds one integer per core, and dividing by 1,000,000 turns 2400000
                    // into 2.4, the scale the tables use. A non-numeric line throws, which ends
                    // the loop and leaves avgFreq unchanged.
                    float value = Long.parseLong(line) / 1000000.0f;
                    cpus[i] = value;
                    if (maxFreq < value) {
                        maxFreq = value;
                    }
                    if (minFreq > value) {
                        minFreq = value;
                    }
                    sum += value;
                }
                if (fileReader != null) {
                    try {
                        fileReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The sum is divided by every core, so a core with no file counts as 0. A sum of 8.6
            // over 4 cores gives round(215) / 100 = 2.15.
            avgFreq = Math.round(sum * 100 / cpuCount) / 100.0f;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
