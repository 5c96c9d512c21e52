// Stand-in for GSYVideoPlayer's Exo2 module: the player kernel named to PlayerFactory (no kernel plays here).
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
