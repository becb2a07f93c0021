/*
 * Plays the whole game through Main's script entry point and checks the court's layout, movement,
 * jumping, serve and scoring rules, the score texts and the win overlay. play builds a fresh game
 * on the event thread for each scenario, after stopping the previous game's timer, and runs the
 * moves in that same task. frames steps the physics by hand, key builds key events, and touch
 * hands a collision straight to the ball and player 1. Assertion failures inside play come back
 * out unchanged.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.sequence.Sequence;

import java.lang.reflect.InvocationTargetException;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javax.swing.SwingUtilities;
import net.phys2d.math.ROVector2f;
import net.phys2d.math.Vector2f;
import net.phys2d.raw.Body;
import net.phys2d.raw.CollisionEvent;
import org.junit.Test;

/**
 * Each test starts the game as the launcher does and plays it on the Swing event thread, in one
 * task, so that no timer frame runs between its steps.
 */
public class GameTest {
    /**
     * Like Runnable, but allowed to throw, so the moves can call methods that declare checked
     * exceptions.
     */
    private interface Play {
        void run() throws Exception;
    }

    /**
     * Each call starts a new game, so state set in one play never reaches the next.
     */
    private static void play(Play moves) throws Throwable {
        try {
            SwingUtilities.invokeAndWait(() -> {
                // The previous game's timer is stopped before the new game is built; on the first
                // play there is no scene yet and the result is null.
                if (Main.get$physicsScene() != null) {
                    Main.get$physicsScene().timer.stop();
                }
                // Rebuilds the game as the launcher does, passing null for the arguments.
                Main.javafx$run$(null);
                try {
                    moves.run();
                } catch (Exception e) {
                    // Checked exceptions are wrapped because the Runnable cannot throw them; an
                    // AssertionError is not an Exception, so it passes through unwrapped.
                    throw new IllegalStateException(e);
                }
            });
        } catch (InvocationTargetException e) {
            // invokeAndWait wraps whatever the task threw, and rethrowing the cause lets JUnit
            // report the original failure.
            throw e.getCause();
        }
    }

    /**
     * Each call is one timer frame of TIME_STEP, so 30 calls simulate one second, run with no
     * waiting.
     */
    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            Main.get$physicsScene().frame();
        }
    }

    private static KeyEvent key(KeyCode code) {
        // Only the code is set; a null code is how otherKeysAndNullEventsChangeNothing sends an
        // unknown key.
        KeyEvent event = new KeyEvent(true);
        event.set$code(code);
        return event;
    }

    private static Sequence<Node> scene() {
        // The stage's nodes, with the indices the tests use: 0 background, 1 sun, 2–7 ground, 8–9
        // players, 10 ball, 11–12 score texts, and 13 the win overlay when it is shown.
        return Main.get$stage().get$scene().loc$content().getAsSequence();
    }

    /** The body of the ground piece at this place of the physics scene's content. */
    private static Body ground(int index) {
        return Main.get$physicsScene().loc$content().getAsSequence().get(index).get$physicsObject();
    }

    private static void touch(Body a, Body b, float normalX, float normalY) {
        // The event bypasses the physics world. Only the ball and player 1 receive it, so player
        // 2's listener never sees these touches.
        CollisionEvent event = new CollisionEvent(a, b, new Vector2f(normalX, normalY));
        Main.get$ball().collisionOccured(event);
        Main.get$player1().collisionOccured(event);
    }

    private static void assertAt(float x, float y, ROVector2f position) {
        // Tolerance of 0.01 px on each axis.
        assertEquals(x, position.getX(), 0.01);
        assertEquals(y, position.getY(), 0.01);
    }

    private static int queued(Player player) {
        // The forces waiting for the player's next update; newGameStartsAgain shows that a pressed
        // movement key queues one.
        return player.loc$Player$forcesToApply().getAsSequence().size();
    }

    @Test
    public void startBuildsTheCourt() throws Throwable {
        play(() -> {
            Sequence<Node> nodes = scene();
            assertEquals(13, nodes.size());
            assertSame(Main.get$background(), nodes.get(0));
            assertSame(Main.get$sun(), nodes.get(1));
            for (int i = 2; i < 8; i++) {
                assertTrue(nodes.get(i) instanceof Ground);
            }
            assertSame(Main.get$player1(), nodes.get(8));
            assertSame(Main.get$player2(), nodes.get(9));
            assertSame(Main.get$ball(), nodes.get(10));
            assertEquals("0", ((Text) nodes.get(11)).loc$content().get());
            assertEquals("0", ((Text) nodes.get(12)).loc$content().get());
            // Both players start at y 470, 600 px apart, and the ball waits above player 1 at
            // (200, 370) with start set.
            assertAt(150, 470, Main.get$player1().get$Player$body().getPosition());
            assertAt(150, 470, Main.get$player1().get$Player$body().getPosition());
            assertAt(750, 470, Main.get$player2().get$Player$body().getPosition());
            assertAt(200, 370, Main.get$ball().get$Ball$body().getPosition());
            assertTrue(Main.get$ball().get$Ball$start());
        });
    }

    @Test
    public void keysMovePlayersUpToTheNet() throws Throwable {
        play(() -> {
            Player first = Main.get$player1();
            Player second = Main.get$player2();
            // Five frames let the players settle before their x is sampled.
            frames(5);
            float firstStart = first.get$Player$xPos();
            float secondStart = second.get$Player$xPos();
            Main.keyPress(key(KeyCode.VK_D));
            Main.keyPress(key(KeyCode.VK_LEFT));
            frames(5);
            assertTrue(first.get$Player$xPos() > firstStart);
            assertTrue(second.get$Player$xPos() < secondStart);
            // Each of the 80 frames, over 2.6 s, is checked, so a player that overshot and was
            // pushed back would still fail. The limits 415 and 485 lie 30 px either side of 445
            // and 455.
            for (int i = 0; i < 80; i++) {
                frames(1);
                assertTrue(first.get$Player$xPos() <= 445 - 30);
                assertTrue(second.get$Player$xPos() >= 455 + 30);
            }
            assertEquals(445 - 30, first.get$Player$xPos(), 0.01);
            Main.keyRelease(key(KeyCode.VK_D));
            Main.keyRelease(key(KeyCode.VK_LEFT));
            // Releasing both keys clears the queued forces at once, without a frame.
            assertEquals(0, queued(first));
            assertEquals(0, queued(second));
        });
    }

    @Test
    public void jumpOnlyFromTheFloor() throws Throwable {
        play(() -> {
            Player first = Main.get$player1();
            frames(5);
            assertTrue(first.isAbleToJump());
            float floor = first.get$Player$yPos();
            // The jump flag drops on the key press itself, before any frame runs.
            Main.keyPress(key(KeyCode.VK_W));
            assertFalse(first.isAbleToJump());
            frames(3);
            // y shrinks upward, so after three frames the player is more than 20 px above the
            // floor.
            assertTrue(first.get$Player$yPos() < floor - 20);
            float rising = first.get$Player$body().getVelocity().getY();
            // A second W in mid-air adds no upward push: one frame later the y velocity has grown,
            // because gravity has slowed the rise.
            Main.keyPress(key(KeyCode.VK_W));
            frames(1);
            assertTrue(first.get$Player$body().getVelocity().getY() > rising);
            int airborne = 0;
            // The 100-frame cap, about 3.3 s, turns a player that never lands into a failed assert
            // instead of an endless loop.
            while (!first.isAbleToJump() && airborne < 100) {
                frames(1);
                airborne++;
            }
            assertTrue(first.isAbleToJump());
            assertEquals(floor, first.get$Player$yPos(), 1.0);
        });
    }

    @Test
    public void touchReleasesTheServeAndTooManyTouchesAreAFault() throws Throwable {
        play(() -> {
            Ball ball = Main.get$ball();
            frames(5);
            // Player 1 walks right for four frames and then jumps to reach the waiting ball; up to
            // 30 frames, one second, are allowed for the touch.
            Main.keyPress(key(KeyCode.VK_D));
            frames(4);
            Main.keyRelease(key(KeyCode.VK_D));
            Main.keyPress(key(KeyCode.VK_W));
            for (int i = 0; i < 30 && ball.get$Ball$start(); i++) {
                frames(1);
            }
            assertFalse(ball.get$Ball$start());
            assertEquals(1, ball.get$Ball$lastHit());

            Body first = Main.get$player1().get$Player$body();
            // Direct touches from player 1 raise the count to one below MAX_HITS, with no fault
            // yet.
            while (ball.get$Ball$hitCount() < ball.get$MAX_HITS() - 1) {
                touch(first, ball.get$Ball$body(), 0, -1);
            }
            assertEquals(1, ball.get$Ball$serve());
            // The touch that reaches MAX_HITS is a fault by the server: the serve passes to player
            // 2, the count resets, no one scores, and the ball waits at (700, 370).
            touch(first, ball.get$Ball$body(), 0, -1);
            assertEquals(2, ball.get$Ball$serve());
            assertEquals(0, ball.get$Ball$hitCount());
            assertEquals(0, Main.get$player1().get$score() + Main.get$player2().get$score());
            assertAt(700, 370, ball.get$Ball$body().getPosition());
            assertTrue(ball.get$Ball$start());
        });
    }

    @Test
    public void floorsEndTheRally() throws Throwable {
        play(() -> {
            Ball ball = Main.get$ball();
            // Trace: floor 1 while player 1 serves gives player 1 a point and a new serve from
            // (200, 370). Floor 0 while player 1 serves passes the serve to player 2 with no point
            // and puts the ball at (700, 370). Floor 0 again, now with player 2 serving, gives
            // player 2 a point.
            touch(ground(1), ball.get$Ball$body(), 0, -1);
            assertEquals(1, Main.get$player1().get$score());
            assertEquals(1, ball.get$Ball$serve());
            assertAt(200, 370, ball.get$Ball$body().getPosition());
            touch(ground(0), ball.get$Ball$body(), 0, -1);
            assertEquals(1, Main.get$player1().get$score());
            assertEquals(0, Main.get$player2().get$score());
            assertEquals(2, ball.get$Ball$serve());
            assertAt(700, 370, ball.get$Ball$body().getPosition());
            touch(ground(0), ball.get$Ball$body(), 0, -1);
            assertEquals(1, Main.get$player2().get$score());
        });
    }

    @Test
    public void wallFaultsFollowServeAndLastHit() throws Throwable {
        // serve, last hitter, then the serve, the points of player 1 and 2 and the ball's x after
        int[][] cases = {{1, 1, 2, 0, 0, 700}, {1, 2, 1, 1, 0, 200}, {2, 1, 2, 0, 1, 700}, {2, 2, 1, 0, 0, 200}};
        // Each case runs in a fresh game. Second row: serve 1, player 2 hit last, wall on ground 2
        // with normal (1, 0), so player 1 keeps the serve, scores 1 and serves from x 200. First
        // row: player 1, the server, hit last, so the serve goes to player 2 at x 700 with no
        // point.
        for (int[] fault : cases) {
            play(() -> {
                Ball ball = Main.get$ball();
                ball.set$Ball$serve(fault[0]);
                ball.set$Ball$lastHit(fault[1]);
                // The ball is moved off its serve spot so that a reset to 200 or 700 shows in x.
                ball.get$Ball$body().setPosition(300, 300);
                touch(ground(2), ball.get$Ball$body(), 1, 0);
                assertEquals(fault[2], ball.get$Ball$serve());
                assertEquals(fault[3], Main.get$player1().get$score());
                assertEquals(fault[4], Main.get$player2().get$score());
                assertEquals(fault[5], ball.get$Ball$body().getPosition().getX(), 0.01);
                assertEquals(0, ball.get$Ball$lastHit());
            });
        }
        // Ground 3 with normal (-1, 0), and no last hitter set in this fresh game, changes
        // nothing: the serve stays 1 and the ball stays at (300, 300).
        play(() -> {
            Ball ball = Main.get$ball();
            ball.get$Ball$body().setPosition(300, 300);
            touch(ground(3), ball.get$Ball$body(), -1, 0);
            assertEquals(1, ball.get$Ball$serve());
            assertAt(300, 300, ball.get$Ball$body().getPosition());
        });
        play(() -> {
            // Wall 1 and floor 1 are reached in one frame: the rally ends once, on the wall.
            Ball ball = Main.get$ball();
            // The ball is made moveable and the serve hold dropped so that the world moves it. -60
            // and 300 px/s carry it about 2 px left and 10 px down in one step.
            ball.get$Ball$body().setMoveable(true);
            ball.set$Ball$start(false);
            ball.set$Ball$lastHit(1);
            ball.get$Ball$body().setPosition(77, 470);
            ball.get$Ball$body().adjustVelocity(new Vector2f(-60, 300));
            frames(1);
            // Player 1 hit last, so the wall fault passes the serve to player 2 and gives player 2
            // no point.
            assertEquals(2, ball.get$Ball$serve());
            assertEquals(0, Main.get$player2().get$score());
        });
    }

    @Test
    public void scoreTextsFollowTheScores() throws Throwable {
        play(() -> {
            // The texts change on set$score alone, with no frame in between.
            Main.get$player1().set$score(3);
            Main.get$player2().set$score(2);
            assertEquals("3", ((Text) scene().get(11)).loc$content().get());
            assertEquals("2", ((Text) scene().get(12)).loc$content().get());
        });
    }

    @Test
    public void winShowsTheOverlayAndStopsTheKeys() throws Throwable {
        play(() -> {
            // 6–4 wins for player 1: the overlay joins the scene as a 14th node, and its first
            // child names the winner.
            Main.get$player2().set$score(4);
            Main.get$player1().set$score(6);
            assertEquals(14, scene().size());
            VBox overlay = (VBox) scene().get(13);
            assertSame(Main.get$winnerMsg(), overlay);
            assertEquals("Player 1 wins!", ((Text) overlay.loc$content().getAsSequence().get(0)).loc$content().get());
            // After the win, a movement key queues no force.
            Main.keyPress(key(KeyCode.VK_D));
            assertEquals(0, queued(Main.get$player1()));
        });
    }

    @Test
    public void newGameStartsAgain() throws Throwable {
        play(() -> {
            frames(5);
            // Player 2 is moved and the serve changed first, so the reset has something to undo.
            Main.keyPress(key(KeyCode.VK_RIGHT));
            frames(5);
            Main.get$ball().set$Ball$serve(2);
            // Player 2 at 7 against 0 ends the game and shows the overlay, whose second child is
            // the new-game button.
            Main.get$player2().set$score(7);
            Button newGame = (Button) ((VBox) Main.get$winnerMsg()).loc$content().getAsSequence().get(1);
            // The button's action resets the court: the overlay goes, the scores return to 0,
            // players and ball go back to their starts, player 1 serves and the keys work again.
            newGame.get$action().invoke();
            assertEquals(13, scene().size());
            assertEquals(0, Main.get$player1().get$score());
            assertEquals(0, Main.get$player2().get$score());
            assertEquals("0", ((Text) scene().get(12)).loc$content().get());
            assertAt(150, 470, Main.get$player1().get$Player$body().getPosition());
            assertAt(750, 470, Main.get$player2().get$Player$body().getPosition());
            assertAt(200, 370, Main.get$ball().get$Ball$body().getPosition());
            assertEquals(1, Main.get$ball().get$Ball$serve());
            Main.keyPress(key(KeyCode.VK_D));
            assertEquals(1, queued(Main.get$player1()));
        });
    }

    @Test
    public void winNeedsALeadOfTwo() throws Throwable {
        play(() -> {
            // 6–5 is not yet a win; at 8–6 player 2 wins.
            Main.get$player2().set$score(5);
            Main.get$player1().set$score(6);
            assertEquals(13, scene().size());
            assertFalse(Main.get$end());
            Main.get$player2().set$score(8);
            assertEquals("Player 2 wins!",
                    ((Text) ((VBox) Main.get$winnerMsg()).loc$content().getAsSequence().get(0)).loc$content().get());
        });
    }

    @Test
    public void otherKeysAndNullEventsChangeNothing() throws Throwable {
        play(() -> {
            frames(5);
            // A key event with no code and null events, pressed or released, queue nothing and
            // leave both players able to jump.
            Main.keyPress(key(null));
            Main.keyPress(null);
            Main.keyRelease(null);
            assertEquals(0, queued(Main.get$player1()));
            assertEquals(0, queued(Main.get$player2()));
            assertTrue(Main.get$player1().isAbleToJump());
            assertTrue(Main.get$player2().isAbleToJump());
        });
    }

    @Test
    public void onlyAFloorLetsAPlayerJump() throws Throwable {
        play(() -> {
            Player first = Main.get$player1();
            // Touches from grounds 2 and 4 with sideways normals do not restore the jump; ground 0
            // with normal (0, -1) does.
            first.setAbleToJump(false);
            touch(ground(2), first.get$Player$body(), 1, 0);
            touch(ground(4), first.get$Player$body(), -1, 0);
            assertFalse(first.isAbleToJump());
            touch(ground(0), first.get$Player$body(), 0, -1);
            assertTrue(first.isAbleToJump());
        });
    }

    @Test
    public void theNetPushesTheBallAway() throws Throwable {
        play(() -> {
            Ball ball = Main.get$ball();
            // The ball is released from the serve so the world moves it. One frame after a touch
            // on ground 4 with normal (-1, 0), it moves left faster than 100 px/s.
            ball.get$Ball$body().setMoveable(true);
            ball.set$Ball$start(false);
            touch(ground(4), ball.get$Ball$body(), -1, 0);
            frames(1);
            assertTrue(ball.get$Ball$body().getVelocity().getX() < -100);
        });
    }
}
