// Stands in for okhttp3.OkHttpClient.Builder under its shrunk name: s connect, t read/write, r call timeout (ms); h, i follow redirects.
package Z4;

public final class p_2 {
    public int r;
    public int s = 10_000;
    public int t = 10_000;
    public boolean h = true;
    public boolean i = true;
}
