// Stand-in for Play Games' signed-in client.
package gamesauth;

public class GamesClient {
    public GamesClient(android.content.Context context, Object api, com.google.android.gms.games.zzn options, Object settings) {
    }
}
