/*
 * Keeps two tile overlays on a map host in line with the current settings: one tied to the map
 * language being "en" and one tied to world-grid loading being on. refresh reads both settings,
 * creates the overlays through createOverlays when either is needed, and calls setVisible only
 * when a flag changes. createOverlays does nothing once englishOverlay exists.
 */
package unnamed;

import android.os.RemoteException;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.autonavi.base.amap.mapcore.MapConfig;

public final class WorldMapOverlayManager {
    public final MapHost map;
    
    public TileOverlay englishOverlay;
    public TileOverlay gridOverlay;
    public boolean englishVisible = false;
    public boolean gridVisible = false;

    public WorldMapOverlayManager(MapHost aMap) {
        this.map = aMap;
    }

    public final void refresh() {
        
        MapHost aMap = this.map;
        
        boolean isEnglishRequired = aMap.mapConfig.getMapLanguage().equals("en");
        
        if (isEnglishRequired)
            createOverlays();
        
        // Comparing with the stored flag skips setVisible when nothing changed. The null check
        // covers an overlay that failed to be created.
        if (this.englishVisible != isEnglishRequired) {
            this.englishVisible = isEnglishRequired;
            if (this.englishOverlay != null) {
                this.englishOverlay.setVisible(isEnglishRequired);
            }
        }
        
        boolean isWorldGridRequired = MapsInitializer.isLoadWorldGridMap();
        
        if (isWorldGridRequired)
            createOverlays();
        
        if (this.gridVisible != isWorldGridRequired) {
            this.gridVisible = isWorldGridRequired;
            
            if (this.gridOverlay != null)
                this.gridOverlay.setVisible(isWorldGridRequired);
        }
        
    }

    public final void createOverlays() {
        
        if (this.englishOverlay != null)
            return;
        
        MapHost aMap = this.map;
        MapConfig mapConfig = aMap.mapConfig;
        
        MapTileProvider mapTileProvider = new MapTileProvider();
        mapTileProvider.mMapConfig = mapConfig;
        
        TileOverlayOptions option = new TileOverlayOptions()
        		.tileProvider(mapTileProvider);
        
        // The memory cache is 10*1024*1024 = 10485760, and the disk cache is passed as 20*1024 =
        // 20480.
        option.memCacheSize(10 * 1024 * 1024);
        option.diskCacheSize(20 * 1024);
        // When refresh calls this, englishVisible has not been updated yet and is false on the
        // first pass, so the new overlays start hidden. The flag comparison in refresh then makes
        // the needed one visible.
        option.visible(this.englishVisible);
        
        try {
            this.englishOverlay = aMap.addTileOverlay(option);
            this.gridOverlay = aMap.addTileOverlay(option);
        }
        catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
