/*
 * Tracks one request's result so that it can be handed out once. The constructor passes rz3.b's
 * result for the request through zx0.E with an s54, then through zx0.z with a t54 for any
 * Exception, each step running on request.a(). claim gives that future to at most one caller whose
 * request has an equal non-null zza(), and never after cancelled is set, while addCallback
 * attaches a callback to a further zx0.E step with r54.a.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PendingRequest {

	public final ck4 future;
	public boolean claimed = false;
	public boolean cancelled = false;
	public final n54 request;

	public PendingRequest(EmptyMarker rewardedAdLoaderFactory, uz3 adLoaderCallback, n54 request) {
		this.request = request;
		Objects.requireNonNull(adLoaderCallback);
		vz3 requestConfig = (vz3) request;
		this.future =
				zx0.z(
						zx0.E(
								((rz3) adLoaderCallback.a)
										.b(
												requestConfig.b,
												requestConfig.a,
										null),
								new s54(this, adLoaderCallback, rewardedAdLoaderFactory, request),
								request.a()),
						Exception.class,
						new t54(this, adLoaderCallback),
						request.a());
	}

	/** Returns the future if this request can be claimed for the given request, else null. */
	public final synchronized ck4 claim(n54 otherRequest) {
		// A null zza() on either request refuses the match, as does any earlier claim.
		if (cancelled
				|| claimed
				|| request.zza() == null
				|| otherRequest.zza() == null
				|| !request.zza().equals(otherRequest.zza())) {
			return null;
		}

		// Set inside the synchronized method, so of two matching callers only the first gets the
		// future.
		claimed = true;
		return future;
	}

	/**
	 * Adds the callback for the transformed result while holding this request's lock.
	 */
	public final void addCallback(final uj4 callback) {
		synchronized (this) {
			ck4 transformed = zx0.E(future, r54.a, request.a());
			Executor executor = request.a();
			vj4 wrappedCallback = new vj4(transformed, callback);
			((yi4) transformed).b(wrappedCallback, executor);
		}
	}
}
