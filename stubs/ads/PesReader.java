// Stand-in for Google Mobile Ads / Play services internals (not served); compile-only.
package ads;

public class PesReader extends TsPayloadReader {
    public ElementaryStreamReader payloadReader;
    public TimestampAdjuster timestampAdjuster;
    public ParsableBitArray pesScratch;
    public boolean ptsFlag;
    public boolean dtsFlag;
    public boolean seenFirstDts;
    public PesReader(Object... a) {}
}
