// Part of the stand-in for Baidu's geocoder and place search (com.baidu.mapapi.search.*), which are
// a server: the small place table they answer from, and the look-ups over it. Columns: city, name,
// address, lat, lng (bd09ll-like degrees); the first row of each city serves as the city's centre.
package com.baidu.mapapi.search;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class PlaceTable {
    private static final String CSV = ""
            + "北京,天安门广场,北京市东城区东长安街,39.915119,116.403963\n"
            + "北京,王府井步行街,北京市东城区王府井大街,39.914810,116.417890\n"
            + "北京,北京站,北京市东城区毛家湾胡同甲13号,39.909500,116.433700\n"
            + "北京,三里屯太古里,北京市朝阳区三里屯路19号,39.940900,116.461000\n"
            + "北京,中关村广场,北京市海淀区中关村大街,39.988000,116.316000\n"
            + "上海,人民广场,上海市黄浦区人民大道,31.238000,121.482000\n"
            + "上海,外滩,上海市黄浦区中山东一路,31.245000,121.497000\n"
            + "上海,东方明珠,上海市浦东新区世纪大道1号,31.245400,121.506000\n"
            + "上海,南京东路步行街,上海市黄浦区南京东路,31.241000,121.488000\n"
            + "上海,徐家汇,上海市徐汇区虹桥路1号,31.199000,121.443000\n"
            + "广州,北京路步行街,广州市越秀区北京路,23.130000,113.275000\n"
            + "广州,广州塔,广州市海珠区阅江西路222号,23.112000,113.331000\n"
            + "广州,天河城,广州市天河区天河路208号,23.138000,113.330000\n"
            + "广州,广州火车站,广州市越秀区环市西路159号,23.155000,113.264000\n"
            + "广州,上下九步行街,广州市荔湾区上下九路,23.122000,113.252000\n"
            + "深圳,市民中心,深圳市福田区福中三路,22.547000,114.066000\n"
            + "深圳,华强北,深圳市福田区华强北路,22.548000,114.093000\n"
            + "深圳,东门步行街,深圳市罗湖区东门中路,22.551000,114.125000\n"
            + "深圳,世界之窗,深圳市南山区深南大道9037号,22.540000,113.979000\n"
            + "深圳,深圳北站,深圳市龙华区致远中路,22.615000,114.035000\n"
            + "杭州,武林广场,杭州市拱墅区武林广场,30.277000,120.170000\n"
            + "杭州,西湖,杭州市西湖区龙井路1号,30.259000,120.149000\n"
            + "杭州,湖滨银泰,杭州市上城区延安路258号,30.260000,120.168000\n"
            + "杭州,杭州东站,杭州市上城区天城路1号,30.296000,120.219000\n"
            + "杭州,钱江新城,杭州市上城区富春路,30.248000,120.216000\n"
            + "成都,天府广场,成都市青羊区人民南路一段,30.663000,104.072000\n"
            + "成都,春熙路,成都市锦江区春熙路,30.660000,104.085000\n"
            + "成都,宽窄巷子,成都市青羊区宽巷子,30.670000,104.059000\n"
            + "成都,成都东站,成都市成华区邛崃山路333号,30.636000,104.148000\n"
            + "成都,环球中心,成都市武侯区天府大道北段1700号,30.575000,104.070000\n";

    /** Places farther than this from the asked point are not "nearby". */
    private static final double NEARBY_METRES = 50_000;
    private static final int NEARBY_MAX = 10;

    private static final List<PoiInfo> PLACES = new ArrayList<>();

    static {
        for (String line : CSV.split("\n")) {
            String[] c = line.split(",");
            PLACES.add(new PoiInfo(c[1], c[2], c[0] + "市",
                    new LatLng(Double.parseDouble(c[3]), Double.parseDouble(c[4]))));
        }
    }

    private PlaceTable() {
    }

    /** "北京市" and "北京" name the same city. */
    private static String cityKey(String city) {
        if (city == null) {
            return "";
        }
        String key = city.trim();
        return key.endsWith("市") ? key.substring(0, key.length() - 1) : key;
    }

    private static List<PoiInfo> inCity(String city) {
        String key = cityKey(city);
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : PLACES) {
            if (!key.isEmpty() && cityKey(place.getCity()).equals(key)) {
                found.add(place);
            }
        }
        return found;
    }

    /**
     * The place an address names within a city: a place whose name or address the address contains
     * (or that contains the address), else the city's centre; null for a city not in the table.
     */
    public static PoiInfo geocode(String city, String address) {
        String key = cityKey(city);
        if (key.isEmpty() && address != null) {
            for (PoiInfo place : PLACES) {
                if (address.contains(cityKey(place.getCity()))) {
                    key = cityKey(place.getCity());
                    break;
                }
            }
        }
        List<PoiInfo> places = inCity(key);
        if (places.isEmpty()) {
            return null;
        }
        String wanted = address == null ? "" : address.trim();
        if (!wanted.isEmpty() && !cityKey(wanted).equals(key)) {
            for (PoiInfo place : places) {
                if (wanted.contains(place.getName()) || place.getAddress().contains(wanted)
                        || place.getName().contains(wanted)) {
                    return place;
                }
            }
        }
        return places.get(0);
    }

    /** Places within 50 km of a point, nearest first (at most ten). */
    public static List<PoiInfo> nearby(LatLng point) {
        List<PoiInfo> found = new ArrayList<>();
        if (point == null) {
            return found;
        }
        for (PoiInfo place : PLACES) {
            if (distanceMetres(point, place.getLocation()) <= NEARBY_METRES) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(p -> distanceMetres(point, p.getLocation())));
        return found.size() > NEARBY_MAX ? new ArrayList<>(found.subList(0, NEARBY_MAX)) : found;
    }

    /** Places of a city whose name or address contains the keyword, in table order. */
    public static List<PoiInfo> search(String city, String keyword) {
        List<PoiInfo> found = new ArrayList<>();
        String word = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        if (word.isEmpty()) {
            return found;
        }
        for (PoiInfo place : inCity(city)) {
            if (place.getName().toLowerCase(Locale.ROOT).contains(word)
                    || place.getAddress().toLowerCase(Locale.ROOT).contains(word)) {
                found.add(place);
            }
        }
        return found;
    }

    /** Great-circle distance in metres. */
    public static double distanceMetres(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
