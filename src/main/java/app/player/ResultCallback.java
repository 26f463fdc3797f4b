/*
 * Routes one asynchronous player result to its follow-up step, chosen by kind. Connection results
 * travel up a chain of callbacks to a holder's callback, and a resolved host triggers a connect. A
 * resolved device joins its container, a successful launch sends a content-change request, and
 * device info decides whether the model is supported. The kind 2 success path creates a kind 1
 * callback wrapping itself, which ties those two kinds together.
 */
package app.player;

import android.net.Uri;
import android.util.Log;

import app.player.PlayerType;

import app.adapters.CloseAction;
import tasks.MdnsResolveTask;
import transport.Channel;
import util.ErrorLogger;

import org.json.JSONObject;

/**
 * kind fixes the owner's type. 1 is a ResultCallback whose owner is a ResultHolder. 2 is
 * ResultHolder. 3 is MdnsResolveTask on success. 4 is PlayerStatusCallback. Any other kind is
 * ResultHolder. A mismatched owner fails with ClassCastException.
 */
public final class ResultCallback implements ResultListener {

    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onError(ErrorResult playerError) {
        switch (this.kind) {
            // Wraps the error in a connect-failed result, keeping the original error's text as
            // detail, and hands it to the callback two owners up: the owner is the kind 2 callback
            // that started the connect, and its owner is the holder.
            case 1: {
                ErrorCode errorCode = new ErrorCode("ERROR_CONNECT_FAILED");
                ((ResultListener) ((ResultHolder) ((ResultCallback) this.owner).owner).callback).onError(ErrorResult.create(errorCode.code, errorCode.getMessage(), playerError.toString()));
                return;
            }
            case 2: {
                ErrorCode errorCode = new ErrorCode("ERROR_HOST_UNREACHABLE");
                ResultHolder session = (ResultHolder) this.owner;
                ((ResultListener) session.callback).onError(ErrorResult.create(errorCode.code, errorCode.getMessage(), playerError.toString()));
                return;
            }
            // A failed resolve is dropped, so no listener hears of it.
            case 3:
                break;
            case 4:
                ChannelImpl current = MediaPlayer.current;
                Channel channel = current.channel;
                // The channel is closed only when one exists and its connection is open, with a
                // close handler set first; the launch error is then passed on unchanged.
                if (channel != null && channel.connection.isOpen()) {
                    channel.setHandler(new CloseAction(26, current));
                    channel.close();
                }
                PlayerStatusCallback request = (PlayerStatusCallback) this.owner;
                if (request.player.debug) {
                    Log.e("Player", "DMP Launch Failed with error message : " + playerError.toString());
                }
                request.callback.onError(playerError);
                break;
            // The holder itself receives the error here, not the holder's callback.
            default:
                ((ResultHolder) this.owner).onError(playerError);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 1:
                Client client = (Client) result;
                ((ResultListener) ((ResultHolder) ((ResultCallback) this.owner).owner).callback).onSuccess(client);
                return;
            case 2:
                TvDevice item = (TvDevice) result;
                ChannelImpl session = ((ResultHolder) this.owner).session;
                // The device is stored on the session before the URI is built, because the URI
                // comes from the session; the connect result returns to a kind 1 callback wrapping
                // this one.
                session.device = item;
                Uri uri = session.buildUri();
                ChannelImpl.checkUri(uri);
                session.connect(uri, new ResultCallback(1, this));
                return;
            case 3:
                ((MdnsResolveTask) this.owner).target.owner.addItem((TvDevice) result);
                return;
            case 4:
                Boolean launched = (Boolean) result;
                PlayerStatusCallback request = (PlayerStatusCallback) this.owner;
                MediaPlayer player = request.player;
                JSONObject message = request.request;
                if (player.debug) {
                    Log.d("Player", "DMP Launched Successfully, Sending ChangePlayingContent Request..");
                }
                // The launch request object is reused: it is tagged as a content change for this
                // player type and then sent. If tagging fails, nothing is sent and the callback is
                // never called.
                try {
                    message.put("subEvent", "CHANGEPLAYINGCONTENT");
                    message.put("playerType", PlayerType.name(player.playerType));
                } catch (Exception e) {
                    if (player.debug) {
                        ErrorLogger.log(e, new StringBuilder("Error while creating ChangePlayingContent Request : "), "Player");
                        return;
                    }
                    return;
                }
                MediaPlayer.current.send(message, "playerContentChange");
                // Success is reported as soon as send returns, with no reply awaited.
                request.callback.onSuccess(Boolean.TRUE);
                return;
            default:
                DeviceInfo info = (DeviceInfo) result;
                ResultHolder holder = (ResultHolder) this.owner;
                // A null info produces no call to the holder.
                if (info != null) {
                    // true only when the value starts with "15"
                    int year;
                    try {
                        // The first two model characters are read as a number: a model "15AB"
                        // gives 15, so support is true; "14AB" gives false; "A5AB" throws and is
                        // reported as false.
                        year = Integer.parseInt(info.model.substring(0, 2));
                    } catch (NumberFormatException e) {
                        // Returning right after reporting keeps the holder to exactly one call.
                        holder.onSuccess(Boolean.FALSE);
                        year = 0;
                        return;
                    } catch (StringIndexOutOfBoundsException e) {
                        // A model shorter than two characters has no year: not supported.
                        year = 0;
                    }
                    holder.onSuccess(year == 15);
                }
                return;
        }
    }
}
