/*
 * Supplies 256 by 256 map tiles fetched over HTTP for a given x, y, zoom and map language. It
 * returns NO_TILE whenever a tile should not be drawn or cannot be loaded. mMapConfig must be set
 * before the first getTile call.
 */
package unnamed;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileProvider;
import com.autonavi.base.amap.mapcore.MapConfig;

/**
 * TileProvider，提供瓦片显示
 */
public final class MapTileProvider implements TileProvider {
    public MapConfig mMapConfig;

    @Override
    public final Tile getTile(int x, int y, int z) {
        MapConfig mapConfig = this.mMapConfig;
        // With zh_cn a tile is fetched only when the world grid map is enabled, zoom is 6 or more
        // and the tile lies outside the region mask. Other languages skip a tile only when the
        // grid map is disabled, zoom is 6 or more and the tile lies outside the mask, so zoom 4 is
        // always fetched.
        if (mapConfig.getMapLanguage().equals("zh_cn")) {
            if (!MapsInitializer.isLoadWorldGridMap()) {
                return TileProvider.NO_TILE;
            }
            if (z < 6 || MapRegionMask.tileIntersectsRegion(x, y, z)) {
                return TileProvider.NO_TILE;
            }
        } else if (!MapsInitializer.isLoadWorldGridMap() && z >= 6
                && !MapRegionMask.tileIntersectsRegion(x, y, z)) {
            return TileProvider.NO_TILE;
        }

        String language = mapConfig.getMapLanguage();
        byte[] tileBytes = null;

        // Any error, including an interrupt, leaves tileBytes null and so yields NO_TILE.
        try {
            tileBytes = (new TileRequest(x, y, z, language)).makeHttpRequestWithInterrupted();
        } catch (Throwable e) {
            // 请求失败时返回空瓦片
        }

        return tileBytes == null ? TileProvider.NO_TILE : Tile.obtain(256, 256, tileBytes);
    }

    @Override
    public final int getTileWidth() {
        return 256;
    }

    @Override
    public final int getTileHeight() {
        return 256;
    }
}
