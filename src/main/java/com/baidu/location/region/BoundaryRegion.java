/*
 * Tests whether a longitude/latitude point lies inside a fixed closed polygon by counting winding
 * crossings. A lazily created singleton builds the edge list once, scaling every vertex by 100000
 * and linking consecutive vertices into Edge objects. isInside scales the query point the same way
 * and walks the edges, using Edge.cross and sign to spot points on the boundary and to tally
 * signed crossings.
 */
package com.baidu.location.region;

import java.util.Iterator;
import java.util.LinkedList;

public class BoundaryRegion implements GeoRegion {
	
	/**
	 * Each pair is (longitude, latitude), and the last pair repeats the first, so linking
	 * consecutive pairs closes the ring.
	 */
	private static final double boundaryPoints[][] = new double[][]{ {120.06184333874170,52.99310228080341},{114.40306021146350,47.79652316426919},
			{119.36431631145950,47.07275380066880},{111.79706457743340,45.24511711870672},{104.96834642569280,41.86250415619769},
			{97.599080653340470,43.22977087596662},{90.172611555796930,47.84045461669000},{87.088763100354700,49.35214107249469},
			{83.037122886181320,47.19159646925913},{72.992644850608950,39.20573694893438},{78.453035931162430,31.72421462055291},
			{85.917798717429300,27.93063907621388},{92.099129614868890,27.71669293109786},{95.273331936203820,28.98784762533811},
			{98.441145440329760,27.28076394915907},{97.506815466074040,24.71427385929992},{97.522603419560440,23.71326829445317},
			{100.07089448876050,21.17673653398760},{101.92067636048540,21.13303015980818},{105.27464007033960,23.11902125989214},
			{107.26432823037160,21.45413888071461},{108.37613426320190,17.31459516935326},{113.04830208810620,16.81442875978696},
			{122.22841671469310,21.66374045582697},{123.95565087734110,35.66412873804383},{124.27469946083360,39.77355430531934},
			{130.84283673400700,42.33514430285174},{132.93686888278460,44.59499883995769},{135.34615620473010,48.60080399436555},
			{131.72657238252810,48.00330291274656},{124.48501940313890,54.24477045098400},{120.06184333874170,52.99310228080341} };

	private static BoundaryRegion instance = null;

	/**
	 * Holds one Edge per consecutive vertex pair, which is boundaryPoints.length - 1 edges.
	 */
	private LinkedList edges = null;

	public static BoundaryRegion getInstance() {

		if (instance == null) {
			instance = new BoundaryRegion();
		}
		return instance;
	}

	private BoundaryRegion() {

		int size = boundaryPoints.length;
		edges = new LinkedList();
		// Stops at size - 1 because each step also reads vertex i + 1.
		for (int i = 0; i < size - 1; i++) {
			Point2 p1 = new Point2(boundaryPoints[i][0] * 100000,
					boundaryPoints[i][1] * 100000);
			Point2 p2 = new Point2(boundaryPoints[i + 1][0] * 100000,
					boundaryPoints[i + 1][1] * 100000);
			edges.add(new Edge(p1, p2));
		}
	}

	@Override
	public boolean isInside(double x, double y) {

		try {
			// Scales the query like the constructor does, so cross products and the 1e-8 tolerance
			// work in the same units.
			Point2 point = new Point2(x * 100000, y * 100000);
			int n = 0; //检查点射线穿过的边数
			Iterator i = edges.iterator();
			while (i.hasNext()) {
				Edge e = (Edge) i.next();
				//if point on the edge,return true;
				if (e.onSegment(point)) {
					return true;
				}

				int cross = sign(e.cross(point));
				int dy1 = sign(e.start.latitude - point.latitude);
				int dy2 = sign(e.end.latitude - point.latitude);
				// An upward edge with the point strictly to its left adds one, and a downward edge
				// with the point strictly to its right subtracts one. The half-open dy tests keep
				// a shared vertex from being counted by both adjacent edges.
				if (cross > 0 && dy1 <= 0 && dy2 > 0) {
					n++;
				}

				if (cross < 0 && dy2 <= 0 && dy1 > 0) {
					n--;
				}
			}

			// Any nonzero winding count means the point is inside.
			if (n == 0) {
				return false;
			} else {
				return true;
			}

		} catch (Exception e) {
		
		}
		
		// Reached only when the try block threw, so a failure is reported as inside.
		return true;

	}

	/**
	 * Maps d to -1, 0 or 1 with a tolerance of 1e-8, so values within that tolerance of zero count
	 * as collinear.
	 */
	int sign(double d) {
		if (d < -0.00000001)
			return -1;
		else if (d > 0.00000001)
			return 1;
		else
			return 0;
	}

	class Edge {
		Point2 start;

		Point2 end;

		Edge(Point2 s, Point2 e) {
			this.start = s;
			this.end = e;
		}

		/**
		 * True when the point is collinear with the edge and within its bounding box widened by
		 * the tolerance.
		 */
		boolean onSegment(Point2 point) {

			return (sign(cross(point)) == 0
					&& point.longitude < Math.max(start.longitude,
							end.longitude) + 0.00000001
					&& point.longitude > Math.min(start.longitude,
							end.longitude) - 0.00000001
					&& point.latitude < Math.max(start.latitude,
							end.latitude) + 0.00000001 && point.latitude > Math
					.min(start.latitude, end.latitude) - 0.00000001);
		}

		/**
		 * Returns the z-component of (end - start) × (p - start), which is positive when p lies
		 * left of the direction from start to end.
		 */
		double cross(Point2 p) {
			Point2 p1 = new Point2(end.longitude - start.longitude, end.latitude
					- start.latitude);
			Point2 p2 = new Point2(p.longitude - start.longitude, p.latitude
					- start.latitude);
			return (p1.longitude * p2.latitude - p1.latitude * p2.longitude);

		}

	}

	class Point2 {
		double longitude;

		double latitude;

		Point2(double longitude, double latitude) {
			this.longitude = longitude;
			this.latitude = latitude;
		}
	}

}
