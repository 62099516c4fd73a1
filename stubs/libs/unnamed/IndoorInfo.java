package unnamed;

import com.amap.api.maps.model.IndoorBuildingInfo;

/**
 * Stand-in for the AMap SDK's indoor building info as the map delegate keeps it (reader name
 * IndoorInfo): the served IndoorBuildingInfo.
 */
public class IndoorInfo extends IndoorBuildingInfo {
}
