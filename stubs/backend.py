#!/usr/bin/env python3
"""Stand-in for the app's backend server and for the proxy mirror sites, on this machine only.

  python3 stubs/backend.py [DATA] [--no-primary] [--no-fallback] [--no-mirrors]

Serves the files of DATA/api (default: stubs/data/api) as the primary backend on 127.0.0.1:8480
and as the fallback on 127.0.0.1:8481 (the URLs of res/values/config.xml): the proxy list
proxies/default.json, the ad config config/ad.json and the update config config/update.json.
Each folder DATA/mirrors/PORT is served as a proxy mirror site on 127.0.0.1:PORT. The --no-*
flags leave a part down, to see the app's fallback and error paths. Ctrl-C stops it.
"""
import functools
import http.server
import os
import sys
import threading


def serve(port, directory):
    handler = functools.partial(http.server.SimpleHTTPRequestHandler, directory=directory)
    server = http.server.ThreadingHTTPServer(("127.0.0.1", port), handler)
    threading.Thread(target=server.serve_forever, daemon=True).start()
    print(f"serving {directory} on http://127.0.0.1:{port}/", flush=True)


def main(args):
    flags = {a for a in args if a.startswith("--")}
    paths = [a for a in args if not a.startswith("--")]
    data = paths[0] if paths else os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
    if "--no-primary" not in flags:
        serve(8480, os.path.join(data, "api"))
    if "--no-fallback" not in flags:
        serve(8481, os.path.join(data, "api"))
    mirrors = os.path.join(data, "mirrors")
    if "--no-mirrors" not in flags and os.path.isdir(mirrors):
        for port in sorted(os.listdir(mirrors)):
            serve(int(port), os.path.join(mirrors, port))
    threading.Event().wait()


if __name__ == "__main__":
    try:
        main(sys.argv[1:])
    except KeyboardInterrupt:
        pass
