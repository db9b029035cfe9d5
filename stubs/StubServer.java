/*
 * Serves an in-memory record store over HTTP on the loopback interface. The constructor splits
 * each seed line on "|" and keeps the parts as fields of the matching kind; a "surum" line sets
 * the version instead. start binds the /elit/ context, and each request merges query and form-body
 * parameters into one map, picks an answer by the path after /elit/, and writes it as JSON, with
 * an unknown path giving 404 and the body null. sonId is the highest id seen across all kinds but
 * users, so a saved line always takes the next number after it.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's PHP server, which can't be had: keeps users, products, counts and their
 * counted lines in memory, seeded from stubs/seed.txt, and answers the app's calls under /elit/.
 * Run: java stubs/StubServer.java [port, 8085] [current version, else the seed's]
 */
public class StubServer {
    // Each kind of record in seed.txt with its fields; ids are numbers, but for users.
    static final String[][] ALANLAR = {{"kullanici", "id", "kadi", "sifre"},
            {"urun", "id", "barkod", "kodu", "aciklama", "marka", "birim"},
            {"sayim", "id", "kullanici", "tarih", "aciklama"},
            {"satir", "id", "sayimid", "kullanici", "barkod", "kodu", "tanim", "marka", "birim", "miktar", "skt"}};
    final Map<String, List<Map<String, Object>>> veri = new HashMap<>();
    String surum;
    int sonId;
    HttpServer server;

    public StubServer(String seed) throws IOException {
        for (String[] alanlar : ALANLAR) {
            veri.put(alanlar[0], new ArrayList<>());
        }
        for (String satir : Files.readAllLines(Path.of(seed))) {
            String[] p = satir.split("\\|");
            surum = p[0].equals("surum") ? p[1] : surum;
            for (String[] alanlar : ALANLAR) {
                if (alanlar[0].equals(p[0])) {
                    ekle(alanlar, p);
                }
            }
        }
    }

    void ekle(String[] alanlar, String[] p) {
        Map<String, Object> kayit = new LinkedHashMap<>();
        for (int i = 1; i < alanlar.length; i++) {
            kayit.put(alanlar[i], p[i]);
        }
        if (alanlar != ALANLAR[0]) {
            kayit.put("id", Integer.valueOf(p[1]));
            sonId = Math.max(sonId, Integer.parseInt(p[1]));
        }
        veri.get(alanlar[0]).add(kayit);
    }

    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/elit/", this::yanitla);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/elit/";
    }

    public void stop() {
        server.stop(0);
    }

    void yanitla(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String govde = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String cift : (ex.getRequestURI().getRawQuery() + "&" + govde).split("&")) {
            String[] kv = cift.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        Object cevap = cevap(ex.getRequestURI().getPath().substring("/elit/".length()), q);
        byte[] b = json(cevap).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(cevap == null ? 404 : 200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }

    synchronized Object cevap(String yol, Map<String, String> q) {
        switch (yol) {
            case "surumkontrol.php":
                return Map.of("sonuc", surum.equals(q.get("surum")) ? 0 : 1);
            case "giris.php":
                for (Map<String, Object> k : veri.get("kullanici")) {
                    if (k.get("kadi").equals(q.get("kadi")) && k.get("sifre").equals(q.get("sifre"))) {
                        return Map.of("id", k.get("id"), "kadi", k.get("kadi"));
                    }
                }
                return Map.of("id", "0");
            case "listing.php":
                return bul("sayim", "kullanici", q.get("userId"), "id", "tarih", "aciklama");
            case "sayimdetay.php":
                return bul("satir", "sayimid", q.get("sayimid"), "id", "barkod", "kodu", "tanim", "marka", "birim", "miktar", "skt");
            case "urunbilgisi.php":
                return bul("urun", "barkod", q.get("barkod"), "id", "kodu", "aciklama", "marka", "birim");
            case "kaydet.php":
                if (bul("sayim", "id", q.get("sayimid")).isEmpty()) {
                    return Map.of("result", false);
                }
                String[] satir = ALANLAR[3].clone();
                satir[1] = String.valueOf(sonId + 1);
                for (int i = 2; i < satir.length; i++) {
                    satir[i] = q.get(satir[i].equals("tanim") ? "aciklama" : satir[i]);
                }
                ekle(ALANLAR[3], satir);
                return Map.of("result", true);
            case "sayimdetaysil.php":
                return Map.of("result", veri.get("satir").removeIf(s -> s.get("id").toString().equals(q.get("id"))));
            default:
                return null;
        }
    }

    List<Map<String, Object>> bul(String tur, String alan, String deger, String... alanlar) {
        List<Map<String, Object>> liste = new ArrayList<>();
        for (Map<String, Object> kayit : veri.get(tur)) {
            if (String.valueOf(kayit.get(alan)).equals(deger)) {
                Map<String, Object> secilen = new LinkedHashMap<>();
                for (String a : alanlar) {
                    secilen.put(a, kayit.get(a));
                }
                liste.add(secilen);
            }
        }
        return liste;
    }

    static String json(Object o) {
        List<String> ogeler = new ArrayList<>();
        if (o instanceof Map) {
            ((Map<?, ?>) o).forEach((k, v) -> ogeler.add(json(k) + ":" + json(v)));
            return "{" + String.join(",", ogeler) + "}";
        }
        if (o instanceof List) {
            ((List<?>) o).forEach(v -> ogeler.add(json(v)));
            return "[" + String.join(",", ogeler) + "]";
        }
        return o instanceof String ? "\"" + ((String) o).replace("\\", "\\\\").replace("\"", "\\\"") + "\"" : String.valueOf(o);
    }

    public static void main(String[] args) throws IOException {
        StubServer stub = new StubServer("stubs/seed.txt");
        stub.surum = args.length > 1 ? args[1] : stub.surum;
        System.out.println(stub.start(args.length > 0 ? Integer.parseInt(args[0]) : 8085));
    }
}
